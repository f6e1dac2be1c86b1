/*
 * Gson model of the locale string and the 12-hour clock flag sent within the radar config.
 */
package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

internal data class I18nData(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("use12HourFormat")
    val use12HourFormat: Boolean
)
