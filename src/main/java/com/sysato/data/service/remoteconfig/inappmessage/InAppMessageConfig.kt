package com.sysato.data.service.remoteconfig.inappmessage

import com.google.gson.annotations.SerializedName

/**
 * The in-app message shown at start: page url, how often (-1: always) and the skip button.
 */
data class InAppMessageConfig(
    @SerializedName("show_screen")
    val shouldShowScreen: Boolean = false,
    @SerializedName("display_count")
    val displayCount: Int = 0,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("update_date")
    val updateDate: String? = null,
    @SerializedName("allow_skip")
    val isAllowSkip: Boolean? = null,
    @SerializedName("skip_button_type")
    val skipButtonType: String? = null,
    @SerializedName("skip_button_title")
    val skipButtonTitle: String? = null,
)
