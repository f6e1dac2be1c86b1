/*
 * Gson-mapped locale settings: a required locale and a 12-hour clock flag.
 */
package com.sysato.androidclient.content.webapp

import com.google.gson.annotations.SerializedName

data class I18nData(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("use12HourFormat")
    val use12HourFormat: Boolean
)
