/*
 * Lists the feature flags with their string keys and the variables each one exposes; most expose
 * none, since variables default to an empty list.
 */
package com.sysato.tracking.optimizely

import kotlin.jvm.JvmField

enum class OptimizelyFeature(@JvmField val key: String, val variables: List<OptimizelyFeatureVariable> = emptyList()) {
     DISABLE_VIDEO_AUTO_PLAY_PUSH("disable_video_auto_play_push"),
     LOADING_SCREEN_REVIEW("loadingscreen_reviews", listOf(OptimizelyFeatureVariable.DISPLAY_DURATION_IN_SECONDS)),
     REVERSE_GEOCODING("reverse_geo_coding"),
     LOCATION_SEARCH_GOOGLE_API("AA_1845_google"),
     WIDGET_PROMOTION("AA_2330_widget")
}
