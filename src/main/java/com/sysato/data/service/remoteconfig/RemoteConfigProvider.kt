package com.sysato.data.service.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.sysato.data.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gives the config services one FirebaseRemoteConfig, set up on first use with the defaults that
 * ship with the app (res/xml/remote_config_defaults.xml), so every key has a value before any
 * fetch.
 */
class RemoteConfigProvider : KoinComponent {

    private val context: Context by inject()

    @Volatile
    private var isFetched = false

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults))
        }
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = firebaseRemoteConfig

    /**
     * Fetches and activates the remote values; true when new values were activated.
     */
    suspend fun fetchAndActivate(): Boolean = suspendCancellableCoroutine { continuation ->
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            isFetched = isFetched || task.isSuccessful
            continuation.resume(task.isSuccessful && task.result == true)
        }
    }

    /**
     * Fetches once per process; later calls return true without fetching again.
     */
    suspend fun reinitializeAndFetchRemoteConfigIfNot(): Boolean {
        if (isFetched) return true
        fetchAndActivate()
        return isFetched
    }
}
