// Stand-in for Google Mobile Ads internals: a media player.
package app.holder;

public interface fg0 {
}
