// Stand-in for Google Mobile Ads internals: a mediation event listener.
package he;

public class f_2 {
}
