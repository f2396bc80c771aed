// Stand-in for Google Mobile Ads internals: a request queue (a double-ended queue guarded by this object).
package app.holder;

import java.util.ArrayDeque;

public class a30 {
    public final ArrayDeque<y60> a = new ArrayDeque<>();
}
