// Stand-in for Google DataTransport: CctTransportBackend under its obfuscated name (a_5 = JSON encoder of the
// request body, g = read timeout in ms; a_2 = HttpRequest, b_3 = HttpResponse).
package jc;

import java.net.URL;

public class b_2 {
    public final ci.d_2 a_5;
    public final int g;

    public b_2(ci.d_2 encoder, int readTimeout) {
        this.a_5 = encoder;
        this.g = readTimeout;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
