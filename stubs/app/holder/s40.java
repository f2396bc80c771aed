// Stand-in for Google Mobile Ads internals: the owner of a string sink.
package app.holder;

public class s40 {
    public final Sink b = new Sink();

    public static class Sink {
        public String value;

        public void a(String value) {
            this.value = value;
        }
    }
}
