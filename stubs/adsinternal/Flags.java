// Stand-in for Google Mobile Ads internals: the flags of the error mapping.
package adsinternal;

public final class Flags {
    public static final Flag<Integer> mediationShowErrorPassthrough = new Flag<>("gads:mediation_show_error_passthrough", 0);
    public static final Flag<Integer> noAdReturnedAsNoFill = new Flag<>("gads:no_ad_returned_as_no_fill", 0);
    public static final Flag<Boolean> includeResponseInfo = new Flag<>("gads:include_response_info_in_errors", false);

    private Flags() {
    }
}
