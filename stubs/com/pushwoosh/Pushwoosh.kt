// Stand-in for the Pushwoosh push SDK (not on Maven Central). Nothing is sent to a server: with
// no push service reachable, registering makes the push token on the device and succeeds; the tags
// the app sets are kept in memory and read back through getTags; unregistering drops the token.
// PushwooshInitProvider (manifest) makes a fresh instance at each app start.
package com.pushwoosh

import android.content.Context
import android.util.Log
import com.pushwoosh.tags.TagsBundle
import java.util.UUID

class Pushwoosh private constructor() {

    private val storedTags = linkedMapOf<String, Any>()
    private var communicationEnabled = true

    /** Id of this installation; made once per process, since no server hands one out. */
    val hwid: String = UUID.randomUUID().toString()

    /** Made on the device at registration; null before it and after unregistering. */
    var pushToken: String? = null
        private set

    fun startServerCommunication() {
        communicationEnabled = true
        Log.d(TAG, "server communication started")
    }

    fun stopServerCommunication() {
        communicationEnabled = false
        Log.d(TAG, "server communication stopped")
    }

    fun registerForPushNotificationsWithoutPermission(callback: PushwooshCallback<String>) {
        val token = pushToken ?: UUID.randomUUID().toString().also { pushToken = it }
        Log.d(TAG, "registered for push on the device: $token")
        callback.process(PushwooshResult(token, null))
    }

    fun unregisterForPushNotifications(callback: PushwooshCallback<String>) {
        Log.d(TAG, "unregister from push")
        pushToken = null
        callback.process(PushwooshResult(null, null))
    }

    fun setTags(tags: TagsBundle, callback: PushwooshCallback<Unit>) {
        if (!communicationEnabled) {
            callback.process(PushwooshResult(null, PushwooshException("Server communication is stopped")))
            return
        }
        synchronized(storedTags) {
            tags.removedKeys.forEach { storedTags.remove(it) }
            storedTags.putAll(tags.map)
        }
        Log.d(TAG, "tags set: ${tags.toJson()}")
        callback.process(PushwooshResult(Unit, null))
    }

    fun getTags(callback: PushwooshCallback<TagsBundle>) {
        val tags = synchronized(storedTags) { TagsBundle(LinkedHashMap(storedTags), emptySet()) }
        callback.process(PushwooshResult(tags, null))
    }

    companion object {
        private const val TAG = "Pushwoosh"
        @Volatile
        private var instance = Pushwoosh()

        /** Application context, known from the app start (PushwooshInitProvider). */
        @Volatile
        internal var applicationContext: Context? = null

        @JvmStatic
        fun getInstance(): Pushwoosh = instance

        /** A fresh instance for the app start of [context] (PushwooshInitProvider). */
        internal fun start(context: Context?) {
            applicationContext = context
            instance = Pushwoosh()
        }
    }
}

/** Outcome of a stand-in call: [data] on success, [exception] on failure. */
class PushwooshResult<T>(val data: T?, val exception: PushwooshException?) {
    val isSuccess: Boolean get() = exception == null
}

class PushwooshException(message: String) : Exception(message)

fun interface PushwooshCallback<T> {
    fun process(result: PushwooshResult<T>)
}
