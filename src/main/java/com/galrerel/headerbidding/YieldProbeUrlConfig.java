package com.galrerel.headerbidding;

/**
 * The values one YieldProbe request URL is built from.
 */
final class YieldProbeUrlConfig {
    final String adSlotId;
    final int deviceType;
    final int connectionType;
    final String idfa;
    final double latitude;
    final double longitude;
    final boolean hasLocationData;
    final boolean personalizedAdsAllowed;

    YieldProbeUrlConfig(String adSlotId, int deviceType, int connectionType, String idfa,
                        double latitude, double longitude, boolean hasLocationData,
                        boolean personalizedAdsAllowed) {
        this.adSlotId = adSlotId;
        this.deviceType = deviceType;
        this.connectionType = connectionType;
        this.idfa = idfa;
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasLocationData = hasLocationData;
        this.personalizedAdsAllowed = personalizedAdsAllowed;
    }
}
