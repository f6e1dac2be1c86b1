/*
 * Enumerates three ad format values, none carrying extra data.
 */
package com.sysato.ads.uimodel

enum class AdType {

    INTERSTITIAL,
    BANNER,
    RECTANGLE
}
