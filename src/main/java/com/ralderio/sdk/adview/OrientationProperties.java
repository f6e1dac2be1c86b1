package com.ralderio.sdk.adview;

/**
 * Whether an expanded ad forces an orientation or lets the device rotate.
 */
public class OrientationProperties {
    private final boolean allowOrientationChange;
    private final Orientation forceOrientation;

    public OrientationProperties(boolean allowOrientationChange, Orientation forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation != null ? forceOrientation : Orientation.NONE;
    }

    public boolean allowOrientationChange() {
        return allowOrientationChange;
    }

    public Orientation getForceOrientation() {
        return forceOrientation;
    }
}
