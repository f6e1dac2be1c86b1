// Stand-in for Firebase Remote Config (firebase-config is not served on Maven Central).
// It holds the default values the app sets (from the defaults file that ships with the app,
// res/xml/remote_config_defaults.xml) and answers with them; there is no server, so
// fetchAndActivate keeps them and activates nothing new; fetch settings change nothing.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    private val values = ConcurrentHashMap<String, String>()

    /** No fetch reaches a server, so the settings change nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /**
     * The defaults from an XML resource of the app (as the defaults file the app ships).
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> =
        setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(FirebaseApp.getInstance().applicationContext, resourceId))

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /**
     * No server: succeeds and reports that no new values were activated.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values[key] ?: DEFAULT_VALUE_FOR_STRING

    /**
     * As in Firebase: "true", "1", "yes", "y" and "on" (any case) are true.
     */
    fun getBoolean(key: String): Boolean = values[key]?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = values[key]?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        private val TRUE_VALUES = setOf("true", "1", "yes", "y", "on")
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
