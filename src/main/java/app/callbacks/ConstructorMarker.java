/*
 * Only a private constructor exists, so null is the only value of this type.
 */
package app.callbacks;

/**
 * Marker parameter of the component constructors; never instantiated, every caller passes null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
