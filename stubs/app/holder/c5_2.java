// Stand-in for Google Mobile Ads internals: an ad WebView (its client, JavaScript messages).
package app.holder;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

public class c5_2 extends WebView implements GmsgTarget {
    public he_2 client;

    public c5_2(Context context) {
        super(context);
    }

    public he_2 i0() {
        return client;
    }

    public void a0(String name, JSONObject message) {
        evaluateJavascript("AFMA_ReceiveMessage('" + name + "'," + message + ");", null);
    }
}
