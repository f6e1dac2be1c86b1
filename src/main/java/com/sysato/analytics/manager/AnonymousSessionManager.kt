package com.sysato.analytics.manager

import android.content.SharedPreferences
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.core.content.edit
import com.sysato.analytics.tracking.model.AnonymousSessionParams
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.util.toMD5
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber

/**
 * Keeps session id, start times, event count and session number in SharedPreferences so one
 * session continues across process restarts.
 */
class AnonymousSessionManager(
    private val sharedPreferences: SharedPreferences,
    private val consentManager: ConsentManager,
    private val onboardingFlowManager: OnboardingFlowManager,
) {
    private var anonymousSession: Boolean = false
    private var currentSessionId: String? = null

    private val eventCount: AtomicInteger
    private val sessionStartAtomic: AtomicLong

    // Session start in elapsed realtime since boot, independent of wall-clock changes
    private val sessionStartElapsedRealtimeAtomic: AtomicLong by lazy {
        // -1 marks "never stored". The first access records the current elapsed time and commits
        // it synchronously, so later reads see the same start.
        var sessionStartElapsedRealtime: Long =
            sharedPreferences.getLong(KEY_SESSION_START_ELAPSED_REALTIME, -1L)

        if (sessionStartElapsedRealtime < 0) { // -1
            sessionStartElapsedRealtime = SystemClock.elapsedRealtime()
            val editor = sharedPreferences.edit()
            editor.putLong(KEY_SESSION_START_ELAPSED_REALTIME, sessionStartElapsedRealtime)
            editor.commit() // Commit is ok here
        }

        AtomicLong(sessionStartElapsedRealtime)
    }

    private val sessionNumber: AtomicInteger by lazy {
        // Defaults to 1 when nothing is stored, so the first expired session reports 2.
        AtomicInteger(sharedPreferences.getInt(KEY_SESSION_NUMBER, 1))
    }

    var anonymousSessionParams: AnonymousSessionParams? = null
        private set

    init {
        // Without a stored flag, the session is anonymous until the user has made a consent
        // decision.
        anonymousSession =
            sharedPreferences.getBoolean(KEY_IS_ANONYMOUS_SESSION, !consentManager.userMadeConsentDecision)

        eventCount = AtomicInteger(sharedPreferences.getInt(KEY_EVENT_COUNT, 0))
        // -1 marks a first launch; the wall-clock start is recorded once and kept until a reset.
        var sessionStart = sharedPreferences.getLong(KEY_SESSION_START, -1L)
        if (sessionStart < 0) {
            sessionStart = System.currentTimeMillis()
            sharedPreferences.edit { putLong(KEY_SESSION_START, sessionStart) }
        }
        sessionStartAtomic = AtomicLong(sessionStart)

        // Persist isAnonymousSession if not stored yet, anonymous unless the user made a consent decision
        if (!sharedPreferences.contains(KEY_IS_ANONYMOUS_SESSION)) {
            setAnonymousSession(!consentManager.userMadeConsentDecision)
        }
    }

    fun isAnonymousSession(): Boolean = anonymousSession

    private fun setAnonymousSession(value: Boolean) {
        anonymousSession = value
        sharedPreferences.edit { putBoolean(KEY_IS_ANONYMOUS_SESSION, value) }
    }

    /**
     * Validates the session, resets it if expired, and stores the resulting params.
     */
    fun updateAnonymousSessionParams(): AnonymousSessionParams {
        val params = checkAndResetSessionIdIfExpired()
        Timber.tag(TAG_SESSION_RESET).v(
            "updateAnonymousSessionParams - currentSessionId = %s, sessionId = %s, isConsentGiven = %s",
            currentSessionId,
            params.sessionId,
            params.isConsentGiven,
        )
        // Cached so other code can read the latest params without touching the counters again.
        anonymousSessionParams = params
        return params
    }

    /**
     * Checks if the session has expired and resets the counters accordingly.
     */
    private fun checkAndResetSessionIdIfExpired(): AnonymousSessionParams {
        val currentTime: Long = System.currentTimeMillis()
        val currentTimeElapsedRealtime: Long = SystemClock.elapsedRealtime()
        val sessionStartTime: Long = sessionStartAtomic.get()
        val sessionStartElapsedRealtime: Long = sessionStartElapsedRealtimeAtomic.get()

        Timber.tag(LOG_TAG).v(
            "checkAndResetSessionIdIfExpired - currentTime = %s, sessionStart = %s, currentElapsedRealtime = %s, sessionStartElapsedRealtime = %s",
            currentTime,
            sessionStartTime,
            currentTimeElapsedRealtime,
            sessionStartElapsedRealtime,
        )
        // An expired session gets a new id and a count of 1; an active one keeps its id and
        // increments the count.
        return if (isSessionExpired(sessionStartElapsedRealtime, currentTimeElapsedRealtime, sessionStartTime, currentTime)) {
            getExpiredSessionParams(currentTime, currentTimeElapsedRealtime)
        } else {
            getUnexpiredSessionParams(currentTime)
        }
    }

    /**
     * Handles the scenario where the session has expired.
     * It will reset the session counters and will commit the change into the file.
     */
    private fun getExpiredSessionParams(
        currentTime: Long,
        currentTimeElapsedRealtime: Long,
    ): AnonymousSessionParams {
        Timber.tag(LOG_TAG).w("Expired: ")

        val newSessionId = generateSessionId(currentTime)
        Timber.tag(TAG_SESSION_RESET).d(
            "getExpiredSessionParams - currentSessionId = %s, newSessionId = %s, isConsentGiven = %s",
            currentSessionId,
            newSessionId,
            consentManager.userMadeConsentDecision,
        )

        // set isAnonymousSession to false when the user made a consent decision and onboarding is not active
        if (consentManager.userMadeConsentDecision && onboardingFlowManager.isOnboardingActive != true) {
            Timber.tag(TAG_SESSION_RESET).i("getExpiredSessionParams isAnonymousSession changed to false")
            setAnonymousSession(false)
        }

        currentSessionId = newSessionId
        // The call that detects expiry counts as the first event of the new session.
        eventCount.set(1)
        val eventCountValue = eventCount.get()
        sessionStartAtomic.set(currentTime)
        sessionStartElapsedRealtimeAtomic.set(currentTimeElapsedRealtime)

        // commit the changed values into the file
        val editor = sharedPreferences.edit()
        Timber.tag(LOG_TAG).d(
            "Persist newSessionId=%s, sessionStart=%s, userMadeConsentDecision=%s",
            newSessionId,
            currentTime,
            consentManager.userMadeConsentDecision,
        )
        editor.putString(KEY_SESSION_ID, newSessionId)
        editor.putLong(KEY_SESSION_START, currentTime)
        editor.putLong(KEY_SESSION_START_ELAPSED_REALTIME, currentTimeElapsedRealtime)
        editor.putInt(KEY_EVENT_COUNT, eventCountValue)
        // commit writes synchronously, so the new id and start are stored before any params
        // carrying them are returned.
        editor.commit()

        val sessionStart = currentTime.toString()
        val consentSettingsId = consentManager.consentSettingsId
        val userMadeConsentDecision = consentManager.userMadeConsentDecision
        // Increment session number
        val sessionNumberValue = sessionNumber.incrementAndGet()
        // storing the session number in the file
        val sessionNumberEditor = sharedPreferences.edit()
        sessionNumberEditor.putInt(KEY_SESSION_NUMBER, sessionNumberValue)
        sessionNumberEditor.commit()

        return AnonymousSessionParams(
            sessionStart,
            newSessionId,
            eventCountValue,
            currentTime,
            sessionNumberValue,
            consentSettingsId,
            userMadeConsentDecision,
        )
    }

    /**
     * Handles the scenario where the session is still active.
     * This increments the event count and commits it to the file.
     */
    private fun getUnexpiredSessionParams(currentTime: Long): AnonymousSessionParams {
        Timber.tag(LOG_TAG).d("UnExpired: ")

        val sessionId = getSavedOrGenerateNewSessionId(currentTime)
        Timber.tag(TAG_SESSION_RESET).w(
            "getUnexpiredSessionParams - currentSessionId = %s, sessionId = %s, isConsentGiven = %s",
            currentSessionId,
            sessionId,
            consentManager.userMadeConsentDecision,
        )
        val existingId = currentSessionId
        if (existingId != null) {
            if (existingId != sessionId && consentManager.userMadeConsentDecision) {
                Timber.tag(TAG_SESSION_RESET).i("isAnonymousSession changed to false")
                setAnonymousSession(false)
            }
        }
        currentSessionId = sessionId
        val sessionStart = sessionStartAtomic.get().toString()
        // After a reset the count is 0, so the first event reports 1.
        val eventCountValue = eventCount.incrementAndGet()

        // Push the incremented event count directly to file
        val editor = sharedPreferences.edit()
        editor.putInt(KEY_EVENT_COUNT, eventCountValue)
        editor.commit()

        val consentSettingsId = consentManager.consentSettingsId
        val userMadeConsentDecision = consentManager.userMadeConsentDecision
        val sessionNumberValue = sessionNumber.get()
        return AnonymousSessionParams(
            sessionStart,
            sessionId,
            eventCountValue,
            currentTime,
            sessionNumberValue,
            consentSettingsId,
            userMadeConsentDecision,
        )
    }

    /**
     * Starts a new anonymous session.
     *
     * Does nothing if the session is already anonymous.
     */
    fun resetAndActivateAnonymousSession() {
        // An already anonymous session keeps its id, start and counters.
        if (anonymousSession) {
            // If the session is already anonymous and active, do nothing
            return
        }
        val currentTime = System.currentTimeMillis()
        val currentTimeElapsedRealtime = SystemClock.elapsedRealtime()

        val newSessionId = generateSessionId(currentTime)

        // Update state
        sessionStartAtomic.set(currentTime)
        sessionStartElapsedRealtimeAtomic.set(currentTimeElapsedRealtime)
        // 0 rather than 1 because no event has been counted yet; the next active-session call
        // raises it to 1. The session number is left unchanged here.
        eventCount.set(0)
        currentSessionId = newSessionId

        val editor = sharedPreferences.edit()

        // Persist cleared state
        editor.putString(KEY_SESSION_ID, newSessionId)
        editor.putLong(KEY_SESSION_START, currentTime)
        editor.putLong(KEY_SESSION_START_ELAPSED_REALTIME, currentTimeElapsedRealtime)
        editor.putInt(KEY_EVENT_COUNT, eventCount.get())
        editor.commit()

        // The flag is set only after the cleared session state has been committed.
        setAnonymousSession(true)
    }

    /**
     * Order is the in-memory id, then the stored id. Only when both are missing is a new id
     * generated, cached and written asynchronously with apply.
     */
    private fun getSavedOrGenerateNewSessionId(currentTime: Long): String =
        (currentSessionId ?: sharedPreferences.getString(KEY_SESSION_ID, null)).run {
            this ?: generateSessionId(currentTime).also {
                currentSessionId = it
                val editor = sharedPreferences.edit()
                editor.putString(KEY_SESSION_ID, it)
                editor.apply()
            }
        }

    private fun generateSessionId(currentTime: Long): String {
        val uuid = UUID.randomUUID().toString()
        // A random UUID plus the start time, such as "<uuid>-1700000000000", is hashed, so two ids
        // created in the same millisecond still differ.
        return (uuid + "-" + currentTime).toMD5()
    }

    /**
     * Checks if the session is expired based on system clock or elapsed real-time.
     *
     * A negative elapsedRealtime difference indicates a device reboot.
     */
    private fun isSessionExpired(
        sessionStartElapsedRealtime: Long,
        currentElapsedRealtime: Long,
        sessionStartTime: Long,
        currentTime: Long,
    ): Boolean {
        // Elapsed realtime ignores wall-clock changes but restarts at boot. A start of 5_000_000
        // followed by a reading of 60_000 after a reboot gives a negative diff, so the wall-clock
        // difference is used instead.
        var diff = currentElapsedRealtime - sessionStartElapsedRealtime
        // Uptime no longer than the wall-clock time since the session start means the device
        // booted after the session started, so the stored elapsed start belongs to an older boot.
        if (diff < 0 || currentElapsedRealtime <= currentTime - sessionStartTime) {
            Timber.tag(LOG_TAG).i("ElapsedRealtime difference is negative, fallback to system time")
            // difference is negative, fallback to system time
            diff = currentTime - sessionStartTime
        }
        Timber.tag(LOG_TAG).d("isSessionExpired $diff")
        // Strictly greater: a difference of exactly 86_400_000 ms still counts as the same
        // session.
        return diff > TWENTY_FOUR_HOURS_IN_MILLIS
    }

    companion object {
        /**
         * Time for  anonymous session
         */
        private const val TWENTY_FOUR_HOURS_IN_MILLIS = DateUtils.DAY_IN_MILLIS

        private const val LOG_TAG = "ANON_SESSION"
        const val TAG_SESSION_RESET = "SESSION_RESET"

        private const val KEY_IS_ANONYMOUS_SESSION = "KEY_IS_ANONYMOUS_SESSION"
        private const val KEY_SESSION_ID = "KEY_SESSION_ID"
        private const val KEY_EVENT_COUNT = "KEY_EVENT_COUNT"

        private const val KEY_SESSION_START = "KEY_SESSION_START"
        private const val KEY_SESSION_START_ELAPSED_REALTIME = "KEY_SESSION_START_ELAPSED_REALTIME"
        private const val KEY_SESSION_NUMBER = "KEY_SESSION_NUMBER"
    }
}
