// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the device the cast
// interface hands out. No device is ever discovered without the SDK.
package com.google.cast;

public class CastDevice {

    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
