/*
 * Tracks the ad SDK's initialisation progress, from unknown through initialising to initialised.
 */
package com.sysato.androidclient.ads

enum class AdvertisementSdkState {
    UNKNOWN,
    INITIALISING,
    INITIALIZED,
}
