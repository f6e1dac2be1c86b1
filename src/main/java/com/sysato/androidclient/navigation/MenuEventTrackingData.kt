/*
 * Builds the analytics event sent when a menu destination is chosen. The category is always
 * "menu", the label is the given title, and the action is derived from the destination type.
 * Everything is passed to EventTrackingDataBase's constructor, so the mapping runs once, when the
 * event is created.
 */
package com.sysato.androidclient.navigation

import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.ContentConstants.Type.*
import com.sysato.tracking.db.EventTrackingDataBase

class MenuEventTrackingData(
    type: Type,
    title: String?,
) : EventTrackingDataBase(
        category = "menu",
        action = getAction(type),
        label = title,
    ) {
    companion object {
        /**
         * Lives in the companion because it is evaluated in the superclass constructor arguments,
         * before any instance exists. The when has no else branch, so adding a Type constant fails
         * compilation until it is listed here.
         */
        private fun getAction(destination: Type): String =
            when (destination) {
                // For example, LOCATION_FORECAST with the title "Home" gives menu /
                // menu_main_locations / Home, and a null title stays a null label.
                TOURIST_REGION_DETAIL, LOCATION_FORECAST -> "menu_main_locations"
                FAVORITES,
                LOCATION_DETAIL,
                VIDEOS,
                LIVECAM_MAIN,
                CAPTION,
                SETTINGS,
                ADVANCED_SETTINGS,
                PUSH_SETTINGS,
                PUSH_DIAGNOSTICS,
                WARNING_LEVELS_SETTINGS,
                LOCATION_PUSH_SETTINGS,
                LOCATIONS_PUSH_SETTINGS,
                SEARCH_TOURIST_REGION_SUGGESTION,
                REPORT,
                PRIVACY,
                PRIVACY_SETTINGS,
                IMPRINT,
                COOKIES,
                LICENCES,
                FAQ,
                HELP,
                NONE,
                WARNING_REPORT,
                LOCATION_WARNING,
                RADAR_LOCATION,
                VIDEO_DETAIL,
                PUSH_VIDEO_DETAIL,
                VIDEO_LOCATION,
                WIDGET,
                LIVE_DETAIL,
                SHOP,
                SHOP_FEATURE,
                WEB_APP,
                WIDGET_SETTING_HINT,
                VOUCHER,
                MAPS,
                POLLEN_SETTING,
                POLLEN_DETAILS,
                TALSANO_TEST_PAGE,
                RATING_TEST_PAGE,
                WIDGET_TEST_PAGE,
                NOTIFICATION_CENTER,
                SKI_AREA,
                -> "menu_main_tap"
            }
    }
}
