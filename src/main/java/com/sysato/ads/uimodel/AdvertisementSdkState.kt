/*
 * Enumerates three ad SDK setup states with no attached data.
 */
package com.sysato.ads.uimodel

enum class AdvertisementSdkState {
    UNKNOWN,
    INITIALISING,
    INITIALIZED
}
