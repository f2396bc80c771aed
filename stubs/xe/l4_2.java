// Stand-in for Google Analytics measurement internals: the initialization parameters (f: version, g: consent defaults).
package xe;

import re.c1_2;

public class l4_2 {
    public final long f;
    public final c1_2 g;

    public l4_2(long version, c1_2 consentDefaults) {
        this.f = version;
        this.g = consentDefaults;
    }
}
