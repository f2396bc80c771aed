// Stand-in for Google Mobile Ads internals: a signal collector.
package app.holder;

public class ei0 {
}
