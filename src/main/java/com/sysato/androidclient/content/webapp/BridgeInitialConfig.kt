/*
 * Gson-serialized startup settings for the web app: locale data, a settings id, a pay flag, and a
 * web type that defaults to an Android React string.
 */
package com.sysato.androidclient.content.webapp

import com.google.gson.annotations.SerializedName

data class BridgeInitialConfig(
    @SerializedName("i18n")
    val i18nData: I18nData?,
    @SerializedName("ucSettingsId")
    val ucSettingsId: String?,
    @SerializedName("isPay")
    val isPay: Boolean?,
    @SerializedName("mobileWebType")
    val mobileWebType: String? = "web-app-react/android"
)
