// Stand-in for Google Mobile Ads internals: a chain of asynchronous task steps.
package app.holder;

public class TaskChain {
    public static final Object defaultInput = new Object();
}
