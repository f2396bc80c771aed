// Stand-in for Google Mobile Ads: the request configuration (child/under-age tags, rating, test device ids).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds = new ArrayList<>();

    /**
     * Keeps only test device ids; the SDK also keeps the tags and rating.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds, Object personalizationState) {
        if (testDeviceIds != null) {
            this.testDeviceIds.addAll(testDeviceIds);
        }
    }

    public List<String> getTestDeviceIds() {
        return new ArrayList<>(testDeviceIds);
    }
}
