/*
 * Lists the kinds of ad placement, including banner and rectangle variants for particular screens
 * and tests.
 */
package com.sysato.androidclient.ads

enum class AdType {
    INTERSTITIAL,
    BANNER,
    BANNER_POLLEN_DETAIL,
    BANNER_LOCATION_TEST,
    BANNER_FORECAST_TEST,
    RECTANGLE,
    RECTANGLE_LOCATION_FEATURE_B,
    RECTANGLE_LOCATION_FEATURE_C,
    RECTANGLE_FORECAST_TEST,
}
