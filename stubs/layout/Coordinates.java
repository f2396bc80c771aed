// Stand-in for Compose UI's LayoutCoordinates: parent chain and bounding box of other coordinates in this space.
package layout;

import androidx.compose.ui.geometry.Rect;

public interface Coordinates {
    Coordinates getParentCoordinates();

    Rect localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Rect boundsOf(Coordinates coordinates, Coordinates sourceCoordinates, boolean clipBounds, int mask, Object marker) {
            if ((mask & 2) != 0) {
                clipBounds = true;
            }
            return coordinates.localBoundingBoxOf(sourceCoordinates, clipBounds);
        }
    }
}
