/*
 * Builds a slash-separated header string from platform, OS, SDK and app identifiers plus a UI
 * mode.
 */
package com.usercentrics.sdk.models.common

data class UCUserAgentInfo(
    val platform: String,
    val osVersion: String,
    val sdkVersion: String,
    val appID: String,
    val predefinedUIFlag: Boolean?
) {
    /**
     * Example: platform P, osVersion O, sdkVersion S, appID A and flag true give
     * "Mobile/P/O/S/A/predefined".
     */
    fun toHeader(): String {
        return "Mobile" +
                "/" + platform +
                "/" + osVersion +
                "/" + sdkVersion +
                "/" + appID +
                "/" + uiMode
    }

    /**
     * A null flag is treated like false and yields "custom".
     */
    private val uiMode: String
        get() = if (predefinedUIFlag == true) "predefined" else "custom"
}
