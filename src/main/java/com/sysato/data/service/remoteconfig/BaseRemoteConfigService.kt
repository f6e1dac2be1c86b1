/*
 * Base for typed remote-config readers. Subclasses build their value in fetchConfig from the
 * protected typed getters, and getConfig and config simply call it. Nothing is cached here, so
 * each read reflects the currently active values. Fetching is delegated to the provider.
 */
package com.sysato.data.service.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

abstract class BaseRemoteConfigService<T>(
    private val remoteConfigProvider: RemoteConfigProvider,
) {

    /**
     * The Firebase instance is taken once, when the service is constructed.
     */
    private val remoteConfig: FirebaseRemoteConfig = remoteConfigProvider.getRemoteConfig()

    fun getConfig(): T {
        return fetchConfig()
    }

    /**
     * The same as getConfig(), for callers that read the config as a property.
     */
    val config: T
        /**
         * Without JvmName, this getter would compile to getConfig() and clash with the function
         * above.
         */
        @JvmName("configValue") get() = getConfig()

    protected abstract fun fetchConfig(): T

    protected fun fetchString(configKey: String): String {
        return remoteConfig.getString(configKey)
    }

    protected fun fetchBoolean(configKey: String): Boolean {
        return remoteConfig.getBoolean(configKey)
    }

    protected fun fetchLong(configKey: String): Long {
        return remoteConfig.getLong(configKey)
    }

    protected fun fetchDouble(configKey: String): Double {
        return remoteConfig.getDouble(configKey)
    }

    protected suspend fun fetchAndActivate() {
        remoteConfigProvider.fetchAndActivate()
    }

    suspend fun fetchRemoteConfigIfNot(): Boolean {
        return remoteConfigProvider.reinitializeAndFetchRemoteConfigIfNot()
    }
}
