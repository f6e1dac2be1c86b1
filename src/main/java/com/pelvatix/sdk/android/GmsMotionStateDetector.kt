/*
 * Tracks whether the device is moving by asking Google Play services for activity-recognition
 * updates and classifying each result it delivers. startSession connects a client, requests
 * updates to the given PendingIntent and records a start time. handleIntent then receives those
 * broadcasts, drops ones that come too soon by elapsed time, and passes the rest to
 * classifyActivities, whose thresholds depend on the current state. State changes are posted to
 * the listener on the given looper's thread, and stopSession removes the updates. sessionState
 * decides which calls do anything, and motionState is shared between the classifier and the
 * listener callbacks.
 */
package com.pelvatix.sdk.android

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.pelvatix.sdk.android.diagnostics.LoggerFactory
import com.pelvatix.sdk.android.diagnostics.events.DiagnosticsEventBuilder
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import org.slf4j.Logger
import java.util.concurrent.TimeUnit

internal class GmsMotionStateDetector :
    MotionStateDetector, MotionSessionControl {

    private val listener: MotionStateDetector.Listener?
    private val appContext: Context
    /**
     * Posts listener callbacks to the looper passed to the constructor, so the listener runs on
     * that looper's thread, not the caller's.
     */
    private val handler: Handler

    /**
     * startSession acts only when this is STOPPED, and handleIntent and stopSession act only when
     * it is IN_PROGRESS.
     */
    private var sessionState: SessionState = SessionState.STOPPED
    /**
     * Set to MOVING on every start and stop, so classification always begins with the moving
     * thresholds.
     */
    private var motionState: MotionStateDetector.MotionState = MotionStateDetector.MotionState.MOVING

    /**
     * The same PendingIntent is used to request and to remove updates, so removeActivityUpdates
     * cancels what startSession registered.
     */
    private val updatesIntent: PendingIntent
    /**
     * Used both as the requested detection interval and as the drop window, where it is compared
     * directly with the persisted elapsed value. It must be positive for startSession to request
     * updates.
     */
    private val intervalSeconds: Int
    private val elapsedTimePersistence: ElapsedTimePersistence
    private val diagnostics: LoggerFactory
    internal enum class SessionState {
        STOPPED,
        IN_PROGRESS
    }

    /**
     * Throws IllegalArgumentException for a null context, listener or looper, and keeps only the
     * application context rather than the context passed in.
     */
    internal constructor(listener: MotionStateDetector.Listener?,
                         looper: Looper?,
                         context: Context?,
                         pendingIntentForUpdates: PendingIntent,
                         intervalSeconds: Int,
                         elapsedTimePersistenceProvider: ElapsedTimePersistence,
                         diagnosticsManager: LoggerFactory) {
        if (context == null) {
            throw IllegalArgumentException("Context cannot be null.")
        }
        if (listener == null || looper == null) {
            throw IllegalArgumentException("Required non-null listener and looper.")
        }

        this.updatesIntent = pendingIntentForUpdates
        this.listener = listener
        this.elapsedTimePersistence = elapsedTimePersistenceProvider
        this.diagnostics = diagnosticsManager
        this.appContext = context.applicationContext
        this.handler = Handler(looper)
        this.intervalSeconds = intervalSeconds
    }

    /**
     * A new client is built for each start and stop, and each caller connects it, uses it and
     * disconnects it.
     */
    private fun createClient(): GoogleApiClient {
        return GoogleApiClient.Builder(appContext).addApi(ActivityRecognition.API).build()
    }

    fun resetToMoving() {
        motionState = MotionStateDetector.MotionState.MOVING
    }

    override fun startSession() {
        logger.trace("startSession")
        ErrorReporter.checkPreconditions()
        // Calling startSession while a session is already running does nothing.
        if (sessionState != SessionState.STOPPED) {
            return  // No-op
        }
        diagnostics.report(DiagnosticsEventBuilder().setName("SetMotionDetectionParameters")
                .setDescription(
                        String.format("Motion detection interval: %d seconds",
                                intervalSeconds)
                ).build())

        resetToMoving()

        val client = createClient()

        // blockingConnect blocks the calling thread until the connection attempt ends. On failure
        // the listener receives onError and the session stays STOPPED.
        val result = client.blockingConnect()
        if (!result.isSuccess) {
            notifyError()
            return
        }

        try {
            // A non-positive interval throws IllegalStateException out of startSession before any
            // updates are requested, because the catch below handles only SecurityException.
            if (intervalSeconds <= 0) {
                throw IllegalStateException(
                        "Detection interval must be greater than zero." + "value=" + intervalSeconds
                )
            }
            // For example, 30 seconds becomes 30000 ms.
            val intervalMs = TimeUnit.SECONDS.toMillis(intervalSeconds.toLong())
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(client, intervalMs, updatesIntent)
            // The state changes and the timestamp is recorded only after the request returns, so a
            // SecurityException leaves the session STOPPED.
            sessionState = SessionState.IN_PROGRESS
            // Because this start time is recorded, handleIntent drops results that arrive within
            // one interval of the start.
            elapsedTimePersistence.recordNow(ELAPSED_TIME_IDENTIFIER)
        } catch (e: SecurityException) {
            ErrorReporter.reportSecurityError()
        }
        client.disconnect()
        logger.trace("Requested activity updates")
    }

    private fun notifyError() {
        handler.post(
                Runnable {
                    if (listener != null) {
                        listener.onError()
                    }
                }
        )
    }

    /**
     * The runnable reads motionState when it runs, not when it is posted, so it reports the state
     * at the moment of delivery.
     */
    private fun notifyMotionState() {
        handler.post(
                Runnable {
                    if (listener != null) {
                        listener.onMotionStateChanged(motionState)
                    }
                }
        )
    }

    /**
     * Receives the broadcasts sent through updatesIntent. Intents with no activity result, or that
     * make hasResult throw, are ignored.
     */
    override fun handleIntent(intent: Intent) {
        val hasResult: Boolean
        try {
            hasResult = ActivityRecognitionResult.hasResult(intent)
        } catch (e: RuntimeException) {
            // Can't handle this intent so just drop it.
            return
        }

        if (!hasResult) {
            logger.trace("can't handle this intent $intent")
            return
        }

        logger.trace("handleIntent $intent currentMotionState=$motionState")

        // Results that arrive after stopSession, or before a start has succeeded, are discarded.
        if (sessionState != SessionState.IN_PROGRESS) {
            return
        }
        // Drop events that arrive within one detection interval of the last handled one.
        val elapsed = elapsedTimePersistence.getElapsed(ELAPSED_TIME_IDENTIFIER)
        // Example with intervalSeconds 10: an elapsed value of 7 returns early and 12 goes on. A
        // null or negative value takes the else branch.
        if (elapsed != null && elapsed >= 0) {
            if (elapsed <= intervalSeconds) {
                return // We've handled a motion event recently enough that we can discard this one.
            }
        } else {
            // No usable timestamp yet: record one and continue processing the event.
            elapsedTimePersistence.recordNow(ELAPSED_TIME_IDENTIFIER)
        }

        val activityRecognitionResult = ActivityRecognitionResult.extractResult(intent)
        logger.trace("activityRecognitionResult=$activityRecognitionResult")

        val newMotionState: MotionStateDetector.MotionState = classifyActivities(
            activityRecognitionResult,
            motionState
        )
        // The listener is notified only when the state changes, not for every result.
        if (newMotionState != motionState) {
            motionState = newMotionState
            notifyMotionState()
        }
        // Record the time of the last handled event.
        elapsedTimePersistence.recordNow(ELAPSED_TIME_IDENTIFIER)
    }

    /**
     * The state is set to STOPPED and motionState reset before connecting, so handleIntent ignores
     * results from this point on.
     */
    override fun stopSession() {
        ErrorReporter.checkPreconditions()
        if (sessionState != SessionState.IN_PROGRESS) {
            return  // No-op
        }
        sessionState = SessionState.STOPPED

        resetToMoving()

        val client = createClient()

        val result = client.blockingConnect()
        if (!result.isSuccess) {
            return
        }
        // Removal uses the same updatesIntent that startSession passed to requestActivityUpdates.
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(client, updatesIntent)
        client.disconnect()
    }

    override fun toString(): String {
        return String.format("GMSMotionStateDetector@%d", hashCode())
    }

    companion object {

        val logger: Logger by lazy { LoggerFactory.loggerFor(GmsMotionStateDetector::class.java) }

        /**
         * Key under which the time of the session start or of the last handled event is persisted.
         */
        private const val ELAPSED_TIME_IDENTIFIER = "GmsMotionStateDetector.MOTION_DETECTION_START_OR_REPORTING_EVENT"

        /**
         * Thresholds with hysteresis: while MOVING, stillness needs confidence 80 and movement 30.
         * While NOT_MOVING, stillness needs only 70 and movement 35, so values near the boundary
         * keep the current state.
         */
        private const val STILL_THRESHOLD_WHILE_MOVING = 80
        private const val STILL_THRESHOLD_WHILE_STILL = 70
        private const val MOVING_THRESHOLD_WHILE_MOVING = 30
        private const val MOVING_THRESHOLD_WHILE_STILL = 35

        /**
         * Sets a flag for each detected activity whose confidence meets the threshold for the
         * current state, then picks the state from those flags in priority order.
         */
        private fun classifyActivities(
                activityRecognitionResult: ActivityRecognitionResult,
                currentMotionState: MotionStateDetector.MotionState): MotionStateDetector.MotionState {
            val probableActivities = activityRecognitionResult.getProbableActivities()

            logger.trace("Probable activities=$probableActivities")

            val stillThreshold: Int = if (currentMotionState === MotionStateDetector.MotionState.MOVING) STILL_THRESHOLD_WHILE_MOVING else STILL_THRESHOLD_WHILE_STILL
            val movingThreshold: Int = if (currentMotionState === MotionStateDetector.MotionState.MOVING) MOVING_THRESHOLD_WHILE_MOVING else MOVING_THRESHOLD_WHILE_STILL
            var isMoving = false
            var isStill = false
            var isTilting = false
            for (detectedActivity in probableActivities) {
                val activity = detectedActivity.getType()
                val confidence = detectedActivity.getConfidence()
                // Every type other than STILL and TILTING counts as movement once it meets
                // movingThreshold. TILTING is measured against the still threshold.
                when (activity) {
                    DetectedActivity.STILL -> if (confidence >= stillThreshold) isStill = true
                    DetectedActivity.TILTING -> if (confidence >= stillThreshold) isTilting = true
                    else -> if (detectedActivity.getConfidence() >= movingThreshold) isMoving = true
                }
            }

            var newMotionState = currentMotionState
            // Any confident moving type wins, then confident STILL. With neither, a confident
            // TILTING keeps the state, and anything else gives MOVING. Example while MOVING: STILL
            // 75 and WALKING 20 set no flag, so the result is MOVING. While NOT_MOVING, the same
            // STILL 75 passes 70 and gives NOT_MOVING.
            if (isMoving) {
                newMotionState = MotionStateDetector.MotionState.MOVING
            } else if (isStill) {
                newMotionState = MotionStateDetector.MotionState.NOT_MOVING
            } else if (!isTilting) {
                newMotionState = MotionStateDetector.MotionState.MOVING
            }
            // A confident tilting detection alone keeps the current state.
            return newMotionState
        }
    }
}
