// Stand-in for Google Mobile Ads internals: marker of an SDK component.
package adsinternal;

public interface AdsComponent {
}
