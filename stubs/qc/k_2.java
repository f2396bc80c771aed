// Stand-in for Google DataTransport: SQLiteEventStore under its obfuscated name (z = the proto encoding,
// b_2 = its row Function, c_2 = an event metadata row).
package qc;

public class k_2 {
    public static final ic.b_2 z = ic.b_2.of("proto");

    public interface b_2 {
        Object a(Object input);
    }

    public static final class c_2 {
        public final String key;
        public final String value;

        public c_2(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
