package com.pelvatix.sdk.android;

/**
 * An iBeacon: proximity uuid, major and minor.
 */
public class IBeaconId implements BeaconRegion {
    private final String uuid;
    private final Integer major;
    private final Integer minor;

    public IBeaconId(String uuid, Integer major, Integer minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }
}
