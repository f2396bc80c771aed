// Stand-in for Google Mobile Ads internals: the result of an ad load.
package app.holder;

public class LoadResult {
}
