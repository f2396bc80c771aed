// Stand-in for Google Mobile Ads internals: the content fetcher (walks a view tree for its texts and WebViews).
package app.holder;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

public class qi0 {
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int J;
    public String H;
    public final u0.a_2 y = new u0.a_2();

    public f3.n_2 a(View view, oi0 content) {
        int[] counts = new int[2];
        collect(view, content, counts);
        return new f3.n_2(counts[0], counts[1]);
    }

    private void collect(View view, oi0 content, int[] counts) {
        if (view instanceof WebView) {
            counts[1]++;
        } else if (view instanceof TextView) {
            content.add(((TextView) view).getText());
            counts[0]++;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), content, counts);
            }
        }
    }
}
