// Stand-in for Google Mobile Ads internals: a served flag.
package adsinternal;

import he.k_2;

public class Flag<T> extends k_2<T> {
    public Flag(T defaultValue) {
        super(defaultValue);
    }
}
