/*
 * Holds one preference record with platform, install and version details, mapped by Gson to
 * snake_case JSON keys.
 */
package com.sysato.data.api.privacy.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can set only some fields; installId and adid are var
 * and can be assigned after construction.
 */
data class PrivacyProtocolParams(
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("install_id")
    var installId: String? = null,
    @SerializedName("app_version_code")
    val appVersionCode: Int? = null,
    @SerializedName("date_time")
    val dateTime: String? = null,
    @SerializedName("preference")
    val preferenceKey: String? = null,
    @SerializedName("value")
    val preferenceValue: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("ad_id")
    var adid: String? = null
)
