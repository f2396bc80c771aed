// Stand-in for Google Mobile Ads internals: a task run by the ads executors.
package app.holder;

public interface RunnableTask {
    void run();
}
