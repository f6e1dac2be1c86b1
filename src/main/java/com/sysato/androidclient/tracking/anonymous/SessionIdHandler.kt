package com.sysato.androidclient.tracking.anonymous

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.shared.util.toMD5

import javax.inject.Inject
import javax.inject.Singleton

/**
 * sessionID is a md5 *hash* of the persisted session base (created from the
 * Firebase app-instance-ID) combined with the current timestamp in epoch millis.
 */
@Singleton
class SessionIdHandler @Inject constructor(
    private val appSessionPreferences: AppSessionPreferences,
){
    /**
     * Non-null while the Firebase lookup is running. Callers arriving meanwhile are queued, not
     * started again.
     */
    private var currentTask: Task<String?>? = null
    private var sessionCreated: Boolean = false

    /**
     * callbacks that are run once a session id has been created successfully.
     * the list is cleared on completion, whether creation succeeded or not.
     */
    private val queue = mutableListOf<() -> Unit>()

    @Synchronized
    fun checkOrCreateSession(context: Context, onSessionCreated: () -> Unit) {
        if(currentTask != null) {
            // we are already in the middle of creating a session
            // the callback will be run once the session has been created successfully
            queue.add(onSessionCreated)
            return
        }

        // Cleared by onNewSession, so the next call derives a fresh id from the same sessionBase.
        if(sessionCreated) {
            // a session has already been created.
            // run the callback straight away
            onSessionCreated()
            return
        }

        // we are not in the middle of creating a session,
        // and no session has been created yet
        if(appSessionPreferences.sessionBase == null) {
            // no sessionBase persisted yet,
            // so create it from the Firebase app-instance-ID
            queue.add(onSessionCreated)
            currentTask = FirebaseAnalytics.getInstance(context).appInstanceId
                .addOnCompleteListener { task ->
                    synchronized(this@SessionIdHandler) {
                        if(task.isSuccessful && task.result != null) {
                            val value = task.result!!
                            // The base and the millis are concatenated and then hashed. For example,
                            // base plus 1700000000000 hashes differently from base plus 1700000000001,
                            // so each session gets a distinct id.
                            appSessionPreferences.sessionId = "${appSessionPreferences.createSessionBase(value)}${System.currentTimeMillis()}".toMD5()
                            sessionCreated = true
                            queue.forEach{runnable -> runnable()}
                            // do not clear callbacks here, as it must run AFTER all others have run
                        }
                        // On failure the queued callbacks are dropped without running. Resetting
                        // currentTask lets the next call retry the lookup.
                        queue.clear()
                        currentTask = null
                    }
                }
        } else {
            // simply create sessionID with the persisted sessionBase
            appSessionPreferences.sessionId = "${appSessionPreferences.sessionBase}${System.currentTimeMillis()}".toMD5()
            sessionCreated = true
            onSessionCreated()
        }
    }

    /**
     * Leaves sessionId untouched; the old id stays until the next checkOrCreateSession replaces
     * it.
     */
    fun onNewSession() {
        this.sessionCreated = false
    }

}
