/*
 * Maps each variation name of the geo location permission experiment to a layout resource id.
 * "control" maps to USE_DEFAULT_LAYOUT_VALUE instead of a layout.
 */
package com.sysato.androidclient.optimizely.featuretests.geolocationpermission

import com.sysato.androidclient.R
import com.sysato.androidclient.optimizely.OptimizelyTest

object GeoLocationPermissionFeatureTest : OptimizelyTest<Int> {
    override val default = USE_DEFAULT_LAYOUT_VALUE
    override val variations = mutableMapOf(
        "control" to default,
        "V01_Toggle" to R.layout.geo_location_permission_v01_toggle,
        "V01_Toggle_plus_Info" to R.layout.geo_location_permission_v01_toggle_plus_info,
        "V03-precise_weather" to R.layout.geo_location_permission_v03_precise_weather,
        "V03-03-image_screen_Radar" to R.layout.geo_location_permission_v03_screen_radar
    )
    override val experimentKey = "increase_geo_location_permission_test"

    /**
     * Zero is never a valid Android resource id, so it cannot clash with any layout entry above.
     */
    const val USE_DEFAULT_LAYOUT_VALUE = 0
}
