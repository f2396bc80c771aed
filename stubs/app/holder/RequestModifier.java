// Stand-in for Google Mobile Ads internals: a modifier applied to an ad request.
package app.holder;

public interface RequestModifier {
}
