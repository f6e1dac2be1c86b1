/*
 * Reads one remote-config string and parses it with Gson into the class passed in. Subclasses
 * supply only the key and the target class.
 */
package com.sysato.data.service.remoteconfig

import com.google.gson.Gson

open class BaseJsonRemoteConfigService<T>(
    private val configKey: String,
    private val dataClass: Class<T>,
    remoteConfigProvider: RemoteConfigProvider,
) : BaseRemoteConfigService<T>(remoteConfigProvider) {

    override fun fetchConfig(): T {
        return convertFromJson(fetchString(configKey))
    }

    private fun convertFromJson(configValue: String): T {
        val gson = Gson()
        // A blank value becomes "{}", so Gson parses an empty object instead of a blank string.
        return gson.fromJson(if (configValue.isNullOrBlank()) jsonObjectPlaceholder else configValue, dataClass)
    }

    companion object {
        private const val jsonObjectPlaceholder = "{}"
    }
}
