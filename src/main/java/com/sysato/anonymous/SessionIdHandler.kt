package com.sysato.anonymous

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.shared.util.toMD5
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionIdHandler @Inject constructor(private val appSessionPreferences: AppSessionPreferences) {

    private var sessionCreated = false
    private var currentTask: Task<String>? = null
    private val queue = mutableListOf<() -> (Unit)>()

    /**
     * Synchronized so a second caller sees currentTask and queues its callback instead of starting
     * another fetch.
     */
    @Synchronized
    fun checkOrCreateSession(context: Context, onSessionCreated: () -> Unit) {

        // the session id is an md5 hash of a device-specific base id and the current time
        fun onNewSession(appId: String) {
            with(appSessionPreferences) {
                sessionId = (createSessionBase(appId) + System.currentTimeMillis()).toMD5()
            }
            sessionCreated = true
            // Runs every callback queued while the app instance id was fetched, including the
            // first caller's.
            queue.forEach { it.invoke() }
        }

        when {

            // fetching currently, so queue for later
            currentTask != null -> queue.add(onSessionCreated)

            // already created in previous call
            sessionCreated -> onSessionCreated()

            // no base id yet, so fetch the app instance id first
            appSessionPreferences.sessionBase == null -> {

                // add the listener...
                queue.add(onSessionCreated)

                // ... and start the fetch
                currentTask = FirebaseAnalytics.getInstance(context)
                    .appInstanceId
                    .addOnCompleteListener { task ->
                        synchronized(this@SessionIdHandler) {
                            if (task.isSuccessful) task.result?.let(::onNewSession)
                            // Cleared after success or failure, so on failure queued callbacks are
                            // never called; resetting currentTask lets a later call fetch again.
                            queue.clear()
                            currentTask = null
                        }
                    }
            }

            // base id set, so just create current session
            else -> {
                with(appSessionPreferences) {
                    sessionId = (sessionBase + System.currentTimeMillis()).toMD5()
                }
                sessionCreated = true
                onSessionCreated()
            }
        }
    }

    /**
     * Only forces the next checkOrCreateSession call to derive a new id with a fresh timestamp.
     */
    fun onNewSession() {
        sessionCreated = false
    }
}
