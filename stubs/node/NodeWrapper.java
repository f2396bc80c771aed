// Stand-in for Compose UI's internal LayoutNodeWrapper: coordinates with the wrapper that wraps them.
package node;

import layout.Coordinates;

public abstract class NodeWrapper implements Coordinates {
    public NodeWrapper wrappedBy;
}
