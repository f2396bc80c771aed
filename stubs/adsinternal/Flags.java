// Stand-in for Google Mobile Ads internals: the flags of the error mapping.
package adsinternal;

public final class Flags {
    public static final Flag<Integer> mediationShowErrorPassthrough = new Flag<>(0);
    public static final Flag<Integer> noAdReturnedAsNoFill = new Flag<>(0);
    public static final Flag<Boolean> includeResponseInfo = new Flag<>(false);
}
