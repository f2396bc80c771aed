// Stand-in for Google Mobile Ads internals: the SDK service holder (B: the instance; f: app context, g: globals).
package zc;

import android.content.Context;

import app.holder.ga_2;

public class n_2 {
    public static final n_2 B = new n_2();

    public final AppContext f = new AppContext();
    public final ga_2 g = new ga_2();

    public static class AppContext {
        private Context context;

        public void a(Context context) {
            this.context = context;
        }

        public Context b() {
            return context;
        }
    }
}
