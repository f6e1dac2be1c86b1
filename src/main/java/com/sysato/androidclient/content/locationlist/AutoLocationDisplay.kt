package com.sysato.androidclient.content.locationlist

/**
 * What the auto-location row shows instead of its place name and region while there is no
 * located place to show.
 */
object AutoLocationDisplay {
    enum class SpecialTitleType {
        LOOKING_FOR_LOCATION,
        NO_LOCATION_FOUND,
        TAP_TO_ACTIVATE_TITLE,
        DATA_ERROR,
    }

    enum class SpecialSubtitleType {
        AUTO_LOCATION,
        TAP_TO_ENABLE,
        LOCATION_SETTINGS,
        NO_SUBTITLE,
    }
}
