// Stand-in for Google Mobile Ads internals: the marker type of a synthetic constructor (always null).
package app.ui;

public final class z0_2 {
}
