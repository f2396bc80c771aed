// Stand-in for Google Analytics measurement internals: init parameters' consent defaults (B: the bundle).
package re;

import android.os.Bundle;

public class c1_2 {
    public final Bundle B;

    public c1_2(Bundle defaults) {
        this.B = defaults;
    }
}
