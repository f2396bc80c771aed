// Stand-in for Google Mobile Ads internals: a request item put in a signal source's queue.
package app.holder;

public class br {
}
