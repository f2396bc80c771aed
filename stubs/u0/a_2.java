// Stand-in for Google Mobile Ads internals: the queue of fetched page contents (guarded by x).
package u0;

import java.util.ArrayList;
import java.util.List;

import app.holder.oi0;

public class a_2 {
    public final Object x = new Object();
    public final List<oi0> y = new ArrayList<>();

    public void i(oi0 content) {
        synchronized (x) {
            y.add(content);
        }
    }
}
