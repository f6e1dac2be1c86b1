package com.sysato.tracking.tracking

/**
 * Screens whose views are counted on the device, with the keys of their counter and last view.
 */
enum class TrackedScreens(val keyNumberOfViews: String, val keyLastView: String) {
    POLLEN_DETAIL("numberPollenViews", "lastPollenView"),
    POLLEN_WEB("numberPollenWebViews", "lastPollenWebView"),
}
