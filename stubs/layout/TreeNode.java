// Stand-in for Compose ui's LayoutNode under the merged code's names (parent, children, wrapper chain).
package layout;

import collection.GrowableVector;

public class TreeNode {
    public final WrapperChain wrapperChain = new WrapperChain();
    private final GrowableVector<TreeNode> children = new GrowableVector<>();
    private TreeNode parent;

    public TreeNode getParent() {
        return parent;
    }

    public GrowableVector<TreeNode> getChildren() {
        return children;
    }

    public void add(TreeNode child) {
        child.parent = this;
        children.add(child);
    }

    public static class WrapperChain {
        public NodeWrapper outermost;
    }
}
