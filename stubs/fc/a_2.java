// Stand-in for Google Mobile Ads internals: an object handed to a remote ad object.
package fc;

public class a_2 {
}
