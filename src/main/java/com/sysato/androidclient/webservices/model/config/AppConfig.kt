/*
 * Gson-mapped app config whose properties can only be set through deserialization, not by callers.
 */
package com.sysato.androidclient.webservices.model.config

import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Micro model object representing the app config.
 */
class AppConfig {

    @SerializedName("npa_name")
    @Expose
    var npaName: String? = null
        private set

    @SerializedName("smartlook_random_upper")
    @Expose
    var smartlookRandomUpper: Int = -1
        private set

    /**
     * False for both null and empty names.
     */
    fun hasNpaName(): Boolean = !TextUtils.isEmpty(npaName)
}
