/*
 * Pairs each tracked screen with the key names for its view count and its last view.
 */
package com.sysato.androidclient.tracking

enum class TrackedScreens(val keyNumberOfViews: String, val keyLastView: String) {
    POLLEN_DETAIL("numberPollenViews", "lastPollenView"),
    POLLEN_WEB("numberPollenWebViews", "lastPollenWebView")
}
