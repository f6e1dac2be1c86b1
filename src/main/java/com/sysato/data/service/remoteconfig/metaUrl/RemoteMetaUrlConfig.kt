package com.sysato.data.service.remoteconfig.metaUrl

import com.google.gson.annotations.SerializedName

/**
 * Each URL is read from the JSON key given in SerializedName.
 */
data class RemoteMetaUrlConfig(
    @SerializedName("imprint") val imprintUrl: String,
    @SerializedName("privacy") val privacyUrl: String,
    @SerializedName("eula") val eulaUrl: String,
    @SerializedName("cookies") val cookiesUrl: String,
    /** Page the widget onboarding notification opens. */
    @SerializedName("widget") val widgetUrl: String,
    /** Image of the widget promotion on the forecast; none hides the promotion. */
    @SerializedName("widget_promotion") val widgetPromotion: String? = null,
)
