package com.galrerel.headerbidding;

import androidx.annotation.Keep;

/**
 * Whether personalized ads may be shown. The text is the stored NPA ("non-personalized ads")
 * value: "0" when personalized ads are allowed, "1" when they are not.
 */
@Keep
public enum PersonalizedAdsStatus {
    ALLOWED("0"), DISALLOWED("1");

    private final String npa;

    PersonalizedAdsStatus(String npa) {
        this.npa = npa;
    }

    @Override
    public String toString() {
        return npa;
    }
}
