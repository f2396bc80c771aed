// Stand-in for Google Mobile Ads internals: the marker type of a synthetic constructor (always null).
package i;

public final class f0_2 {
}
