// Stand-in for Google DataTransport: EventStore under its obfuscated name (p = cleanUp, G = loadActiveContexts).
package qc;

public interface c_2 {
    int p();

    Iterable<lc.i_2> G();
}
