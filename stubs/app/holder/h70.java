// Stand-in for Google Mobile Ads internals: a future that can report its failure without blocking.
package app.holder;

public interface h70 {
    Throwable a();
}
