// Stand-in for Google DataTransport: TransportContext under its obfuscated name.
package lc;

public class i_2 {
}
