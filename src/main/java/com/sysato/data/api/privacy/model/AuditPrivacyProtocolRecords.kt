/*
 * Gson model of a privacy protocol audit record that maps snake_case JSON keys to nullable fields
 * defaulting to null.
 */
package com.sysato.data.api.privacy.model

import com.google.gson.annotations.SerializedName

/**
 * installId, adid and auditRecords are var, so they can be set after construction.
 */
data class AuditPrivacyProtocolRecords(
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("install_id") var installId: String? = null,
    @SerializedName("app_version_code") val appVersionCode: Int? = null,
    @SerializedName("date_time") val dateTime: String? = null,
    @SerializedName("preference") val preferenceKey: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("ad_id") var adid: String? = null,
    @SerializedName("audit_records") var auditRecords: List<PrivacyProtocolParams>? = null
)
