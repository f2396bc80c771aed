// Stand-in for Compose ui's LayoutNodeWrapper under the merged code's names (the chain from outermost inward).
package layout;

public class NodeWrapper {
    private final NodeWrapper wrapped;

    public NodeWrapper(NodeWrapper wrapped) {
        this.wrapped = wrapped;
    }

    public NodeWrapper getWrapped() {
        return wrapped;
    }
}
