// Stand-in for Google Mobile Ads: the initialization status handed to the init listener (no mediation adapters here).
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
