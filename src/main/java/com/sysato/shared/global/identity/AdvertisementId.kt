/*
 * Keeps the device advertising ID and its status in SharedPreferences and decides when to fetch it
 * again. The stored State is the source of truth. For VALID, value returns the stored ID. For
 * every other state it returns a placeholder string. When no state has been stored yet, the state
 * is derived once from any stored ID and persisted. fetchAndExecute allows one attempt per five
 * minutes and refetches when the state is not VALID or the last attempt is over 24 hours old,
 * using AdIdFetcherRunnable on a new thread. The optional runnable runs in every branch, and on
 * the fetch thread when a fetch was started.
 */
package com.sysato.shared.global.identity

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.SparseArray
import com.sysato.shared.config.AppConfigLifecycleType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.enums.IndexedEnum
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

open class AdvertisementId(private val storage: SharedPreferences) {

    /**
     * Each constant's databaseValue is the int written under the state key, so existing constants
     * must keep their numbers.
     */
    enum class State(private val databaseValue: Int) : IndexedEnum {
        NOT_FETCHED_YET(0),
        VALID(1),
        EMPTY_VALUE(2),
        INVALID_VALUE(3),
        OPT_OUT(4),

        ERROR(-1);


        override fun getDbValue() = databaseValue

        companion object {

            /**
             * Built once from all constants, so a stored int can be mapped back to its State.
             */
            private val lookup: SparseArray<State> = SparseArray()

            init {
                for (state in State.values()) {
                    lookup.append(state.getDbValue(), state)
                }
            }

            /**
             * A stored int with no matching constant, for example 7, is reported to
             * WeatherExceptionHandler and read as ERROR instead of failing.
             */
            fun fromInt(databaseValue: Int): State = if (lookup.indexOfKey(databaseValue) >= 0) {
                lookup.get(databaseValue)

            } else {
                WeatherExceptionHandler.trackException("Unmapped key: $databaseValue")
                ERROR
            }
        }

        /**
         * Only VALID reads the stored ID. If that key is missing, the
         * ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE marker is returned, and a stored null becomes an
         * empty string.
         */
        fun getAdvertisementIdValue(storage: SharedPreferences): String = when (this) {
            NOT_FETCHED_YET -> AdvertisementIdValues.NOT_FETCHED_YET
            VALID -> storage.getString(KEY_USER_GOOGLE_AD_ID, AdvertisementIdValues.ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE) ?: ""
            EMPTY_VALUE -> AdvertisementIdValues.EMPTY_VALUE
            INVALID_VALUE -> AdvertisementIdValues.INVALID
            OPT_OUT -> AdvertisementIdValues.OPT_OUT
            ERROR -> AdvertisementIdValues.ERROR
        }
    }

    private val limitedAdTracking: Boolean
        get() = storage.getBoolean(KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING, false)

    private val lastAdIdActionTimestamp: Long
        get() = storage.getLong(KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT, 0)

    /**
     * True for five minutes after the last attempt: an attempt at 10:00 still throttles at 10:04.
     * With no stored timestamp, the default 0 makes it false.
     */
    private val isWithinAdIdFetchThrottle: Boolean
        get() = lastAdIdActionTimestamp + TimeUnit.MINUTES.toMillis(5) > System.currentTimeMillis()

    /**
     * True once 24 hours have passed since the last attempt, and always true when no timestamp is
     * stored.
     */
    private val isAdIdOutdated: Boolean
        get() = lastAdIdActionTimestamp + TimeUnit.HOURS.toMillis(24) < System.currentTimeMillis()

    /**
     * Reads the persisted state when present. Otherwise detectState derives the state and stores
     * it, so the derivation happens only once.
     */
    val state: State
        get() = if (storage.contains(KEY_USER_GOOGLE_AD_ID_STATE)) {
            State.fromInt(storage.getInt(KEY_USER_GOOGLE_AD_ID_STATE, -1))

        } else {
            detectState()
        }

    private fun setState(state: State) {
        with(storage.edit()) {
            putInt(KEY_USER_GOOGLE_AD_ID_STATE, state.getDbValue())
            apply()
        }
    }

    val value: String
        get() = state.getAdvertisementIdValue(storage)

    /**
     * react to app lifecycle events and refetch the ad id if necessary
     */
    fun onLeave(type: AppConfigLifecycleType, context: Context) {
        // Clearing the timestamp first lifts the throttle and makes the ID count as outdated, so
        // the following call always starts a fetch.
        if (type === AppConfigLifecycleType.PRIVACY_CONTROLLER) {
            Timber.v("onLeave() %s", type)
            clearLastAdIdAction()
            fetchAndExecute(context)
        }
    }

    /**
     * fetch and execute with delay logic
     */
    fun fetchAndExecute(context: Context, runnable: Runnable? = null) {
        // Checked before the state, so calls within five minutes of an attempt never start another
        // fetch thread.
        if (isWithinAdIdFetchThrottle) {
            Timber.v("fetchAndExecute() - within throttle time, wont try again and simply execute runnable now")
            if (runnable != null) {
                runnable.run()
            }
        } else if (state != State.VALID || isAdIdOutdated) {
            // Written before the thread starts, so calls arriving while the fetch runs hit the
            // throttle.
            rememberLastAdIdAction()
            val fetcher = AdIdFetcherRunnable(context, object : AdIdFetcherRunnable.Callback {
                override fun onAdIdFetched(adId: String, isLimitAdTrackingEnabled: Boolean) {
                    // With limited ad tracking the ID is not stored; the state becomes OPT_OUT and
                    // value returns that placeholder.
                    if (isLimitAdTrackingEnabled) {
                        setState(State.OPT_OUT)

                    } else {
                        setAdvertisementId(adId, isLimitAdTrackingEnabled)
                    }

                    if (runnable != null) {
                        runnable.run()
                    }
                }

                override fun onNoAdIdAvailable() {
                    // A null info, an empty ID or a failed lookup all end up recorded as OPT_OUT.
                    setState(State.OPT_OUT)
                    if (runnable != null) {
                        runnable.run()
                    }
                }
            })
            // The callbacks, and so the runnable, run on this new thread rather than the caller's.
            Thread(fetcher).start()

        } else {
            Timber.v("fetchAndExecute() - ID (%s) already present, execute runnable now", this)
            if (runnable != null) {
                runnable.run()
            }
        }
    }

    private fun setAdvertisementId(advertisementId: String, isLimitAdTrackingEnabled: Boolean) {
        // value follows the current state, so in any non-VALID state it is a placeholder and the
        // comparison normally fails, forcing the write.
        val oldValue = value
        if (oldValue == advertisementId && isLimitAdTrackingEnabled == limitedAdTracking) {
            Timber.v("setAdvertisementId(%s) | no change, nothing to do", advertisementId)

        } else {
            Timber.d("setAdvertisementId(%s) | updated advertisementId from %s", advertisementId, oldValue)
            with(storage.edit()) {
                putString(KEY_USER_GOOGLE_AD_ID, advertisementId)
                putBoolean(KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING, isLimitAdTrackingEnabled)
                apply()
            }
            // Set only after the ID and flag are written, so value then reads the new ID.
            setState(State.VALID)
        }
    }

    private fun rememberLastAdIdAction() {
        Timber.v("rememberLastAdIdAction()")
        with(storage.edit()) {
            putLong(KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT, System.currentTimeMillis())
            apply()
        }
    }

    private fun clearLastAdIdAction() {
        Timber.v("clearLastAdIdAction()")
        with(storage.edit()) {
            remove(KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT)
            apply()
        }
    }

    /**
     * A stored ID is validated by checkValue; with no ID the result is NOT_FETCHED_YET. The result
     * is persisted and then read back through state, which now finds the state key.
     */
    private fun detectState(): State {// happens if we never fetched an value from google services yet
        val value = if (storage.contains(KEY_USER_GOOGLE_AD_ID)) {
            checkValue(storage.getString(KEY_USER_GOOGLE_AD_ID, ""))

        } else {
            State.NOT_FETCHED_YET
        }

        setState(value)
        return state
    }

    /**
     * Null or empty gives EMPTY_VALUE. Otherwise the string must parse as a UUID: "abc" throws and
     * gives INVALID_VALUE.
     */
    private fun checkValue(value: String?): State = if (TextUtils.isEmpty(value)) {
        State.EMPTY_VALUE

    } else {
        try {
            if (UUID.fromString(value) == null) {
                State.INVALID_VALUE

            } else {
                State.VALID
            }

        } catch (ex: Exception) {
            State.INVALID_VALUE
        }
    }

    companion object {

        /**
         * Preference keys; renaming any of them leaves values already stored under the old name
         * unread.
         */
        private const val KEY_USER_GOOGLE_AD_ID = "KEY_USER_GOOGLE_AD_ID"
        private const val KEY_USER_GOOGLE_AD_ID_STATE = "KEY_USER_GOOGLE_AD_ID_STATE"
        private const val KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING = "KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING"
        private const val KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT = "KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT"
    }

    /**
     * Placeholder strings that value returns in place of a real ID for every state except VALID.
     */
    interface AdvertisementIdValues {

        companion object {

            const val EMPTY_VALUE = "EMPTY_VALUE"
            const val INVALID = "INVALID"
            const val NOT_FETCHED_YET = "NOT_FETCHED_YET"
            const val OPT_OUT = "OPT_OUT"
            const val ERROR = "ERROR"
            const val ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE = "ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE"
        }
    }
}
