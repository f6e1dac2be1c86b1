/*
 * Holds one audit upload for privacy settings. Each property maps to a JSON key through Gson's
 * SerializedName, and every property is nullable with a null default.
 */
package com.sysato.androidclient.webservices.privacy

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolParams

/**
 * Install id, ad id and audit records are var, so they can be filled in after construction.
 */
data class AuditPrivacyProtocolRecords(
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

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("ad_id")
    var adid: String? = null,

    @SerializedName("audit_records")
    var auditRecords: List<PrivacyProtocolParams>? = null
)
