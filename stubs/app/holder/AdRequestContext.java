// Stand-in for Google Mobile Ads internals: the context of one ad request (its server response details).
package app.holder;

public class AdRequestContext {
    public final Details details = new Details();

    public AdRequestContext(Object response) {
        details.response = response;
    }

    public static class Details {
        public Object response;
    }
}
