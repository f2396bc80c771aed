// Stand-in for Compose UI's internal LayoutNodeWrapper: the wrapper chain (wrapped inward, wrappedBy outward) and its coordinates.
package node;

import androidx.compose.ui.geometry.Rect;

import layout.Coordinates;

/**
 * Bounds are always null here; Compose returns a Rect, or throws when the wrapper is detached.
 */
public class NodeWrapper implements Coordinates {
    private final NodeWrapper wrapped;
    public NodeWrapper wrappedBy;

    public NodeWrapper(NodeWrapper wrapped) {
        this.wrapped = wrapped;
    }

    public NodeWrapper getWrapped() {
        return wrapped;
    }

    // A wrapper outside a layout has no parent and no bounds.
    @Override
    public Coordinates getParentCoordinates() {
        return null;
    }

    @Override
    public Rect localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        return null;
    }
}
