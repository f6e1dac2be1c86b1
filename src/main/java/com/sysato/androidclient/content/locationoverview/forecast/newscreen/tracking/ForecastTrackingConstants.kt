/*
 * String constants for forecast-screen analytics: event actions, the info-item category, and
 * labels that go with those events.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.tracking

const val TRACKING_CATEGORY_INFO_ITEM = "infoitem"

const val ACTION_NAVIGATION_TAP_DETAILS = "navigation_tap_forecast"
const val HEADER_TAP_EVENT = "function_tap_forecast_title"
const val ACTION_MODULE_VISIBLE = "function_module_visible"
const val INFO_ITEM_TAP_EVENT = "infoitem_tap"
const val ACTION_WIDGET_PROMOTION_TAP = "function_widget_promo_tap"

const val LABEL_DETAILS_BUTTON = "details_button"

/**
 * ForecastTrackingManager reads no LABEL_ constant itself; these values fit its String label
 * parameters.
 */
const val LABEL_VISIBLE_ITEM_FORECAST = "forecast"
const val LABEL_DAILY_ITEM = "day"
const val LABEL_CURRENT_ITEM = "current"
const val LABEL_VISIBLE_ITEM_SKI = "ski"
const val SKI_AREA_BUTTON_CLICK = "ski_button_tapped"
const val SKI_VIEW_ALL_CLICK_EVENT = "ski_click_view_all"
const val SKI_VIEW_ITEM_CLICK_EVENT = "ski_click_recommendations_nearby"
const val POLLEN_BUTTON_CLICK_EVENT = "pollen_button_tapped"
const val LABEL_VISIBLE_ITEM_HEALTH = "health"
