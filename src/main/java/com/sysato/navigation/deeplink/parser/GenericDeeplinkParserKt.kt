/*
 * Compile-time string constants that name deeplink keys and argument keys; as const vals they are
 * inlined wherever referenced, and being internal they are visible only inside this module.
 */
package com.sysato.navigation.deeplink.parser

internal const val ARG_MAPS: String = "maps"

internal const val COORDINATES: String = "coordinates"
internal const val ARG_LATITUDE: String = "latitude"
internal const val ARG_LONGITUDE: String = "longitude"

internal const val ARG_CATEGORY_ID: String = "categoryid"
internal const val ARG_VOUCHER_CODE: String = "code"

internal const val ARG_DAY: String = "day"
internal const val ARG_LABEL: String = "label"
internal const val ARG_PERIOD: String = "period"
internal const val ARG_FORECAST: String = "forecast"
/**
 * The route mapper reads a destination's city code under this key, and a missing entry becomes an
 * empty string there.
 */
internal const val ARG_CITY_CODE: String = "citycode"
internal const val ARG_DETAILS: String = "details"
internal const val ARG_WARN_REGION: String = "warnregion"
internal const val ARG_LOCATION_ID: String = "locationid"
internal const val ARG_PATH: String = "path"
internal const val ARG_URL: String = "url"
internal const val ARG_VIDEO_ID: String = "videoid"
internal const val ARG_TITLE: String = "title"
internal const val ARG_CARD: String = "card"
internal const val KEY_AUTO: String = "auto"
internal const val ARG_TYPE: String = "type"
internal const val ARG_TYPE_VALUE_SKI_AREA: String = "skiarea"
