package com.pelvatix.sdk.android;

/**
 * A beacon a bitplace is bound to (an iBeacon or an Eddystone beacon).
 */
public interface BeaconRegion {
}
