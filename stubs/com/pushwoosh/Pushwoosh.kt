// Stand-in for the Pushwoosh push SDK (not on Maven Central). Nothing is sent to a server:
// registering answers a failure because no push service is reachable here, so no push token
// exists; tags are kept in memory and written to the log; unregistering always succeeds.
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

    /** Always null: no registration with a push service can succeed here. */
    val pushToken: String? = null

    fun startServerCommunication() {
        communicationEnabled = true
        Log.d(TAG, "server communication started")
    }

    fun stopServerCommunication() {
        communicationEnabled = false
        Log.d(TAG, "server communication stopped")
    }

    fun registerForPushNotificationsWithoutPermission(callback: PushwooshCallback<String>) {
        Log.d(TAG, "register for push: no push service available")
        callback.process(PushwooshResult(null, PushwooshException("No push service available")))
    }

    fun unregisterForPushNotifications(callback: PushwooshCallback<String>) {
        Log.d(TAG, "unregister from push")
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
        private val instance = Pushwoosh()

        /** Application context, known once the stand-in has been handed a message. */
        @Volatile
        internal var applicationContext: Context? = null

        @JvmStatic
        fun getInstance(): Pushwoosh = instance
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
