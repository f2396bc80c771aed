// Stand-in for Google Mobile Ads internals: takes the result of a future.
package app.holder;

public interface ResultConsumer {
    void accept(Object result);
}
