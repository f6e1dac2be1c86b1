/*
 * Lists the kinds of events the web radar sends, pairing each entry with the exact string that
 * arrives in an event's type field. A received RadarEventData type can therefore be compared
 * against an entry's type to pick the matching case.
 */
package com.sysato.androidclient.content.webradar.data

/**
 * Enumeration with the different events that WeRadar can send.
 */
internal enum class EventDataType(val type: String) {
    LOCATIONS_POPUP_VISIBILITY_CHANGED(type = "locationsPopupVisibilityChanged"),

    UI_READY_TO_BE_DISPLAYED(type = "uiReadyToBeDisplayed"),

    MAP_STYLE_CHANGED(type = "mapStyleChanged"),

    TIMELINE_MOVED_OVER_NOW(type = "timelineMovedOverNow"),

    GEO_LOCATE_USER(type = "geolocateUser"),

    PRODUCT_CHANGED(type = "productChanged"),

    CLOSE_MAPS(type = "closeMaps"),

    ANIMATION_SPEED_MULTIPLIER_CHANGED(type = "animationSpeedMultiplierChanged"),

    SHOWN_LAYERS_CHANGED(type = "shownLayersChanged"),

    TIME_FRAME_CHANGED(type = "timeFrameChanged")
}
