// Stand-in for Google DataTransport: the LogResponse value under its obfuscated name (a_5 = nextRequestWaitMillis).
package kc;

public final class m_2 extends s_2 {
    public final long a_5;

    m_2(long nextRequestWaitMillis) {
        this.a_5 = nextRequestWaitMillis;
    }
}
