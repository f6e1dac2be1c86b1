/*
 * Holds string constants that name navigation arguments, one per value a route may carry.
 */
package com.sysato.navigation

const val NAV_ARG_CURRENT_LOCATION = "currentLocation"
const val NAV_ARG_CITY_ID = "cityId"
const val NAV_ARG_WEB_URL = "url"
const val NAV_ARG_FORECAST_TAB = "forecastTab"
const val NAV_ARG_AUTO_LOCATION = "autoLocation"
const val NAV_ARG_NEARBY_LOCATION = "nearbyLocation"
