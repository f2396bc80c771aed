// Stand-in for Compose ui's LayoutNode under the merged code's names (parent, children, wrapper chain).
package layout;

import androidx.compose.runtime.collection.MutableVector;

import node.NodeWrapper;

public class TreeNode {
    public final WrapperChain wrapperChain = new WrapperChain();
    private final MutableVector<TreeNode> children = new MutableVector<>(new TreeNode[16], 0);
    private TreeNode parent;

    public TreeNode getParent() {
        return parent;
    }

    public MutableVector<TreeNode> getChildren() {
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
