/*
 * Keeps the advertising ID, its limit-tracking flag, a state code and the time of the last fetch
 * attempt in SharedPreferences, and refreshes them on a background thread. fetchAndExecute either
 * runs the given runnable at once or starts an AdIdFetcherRunnable. That fetch's callback stores
 * the ID with state VALID, or stores state OPT_OUT, and then runs the runnable. value turns the
 * stored state into the ID or a fixed marker string. onLeave for the privacy controller clears the
 * attempt time so that the next call always fetches.
 */
package com.sysato.androidclient.global.identity

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import android.util.SparseArray
import com.sysato.androidclient.config.AppConfigLifecycleType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.enums.IndexedEnum
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

open class AdvertisementId @Inject constructor(
    private val storage: SharedPreferences,
) {
    companion object {
        private const val KEY_USER_GOOGLE_AD_ID_STATE = "KEY_USER_GOOGLE_AD_ID_STATE"
        private const val KEY_USER_GOOGLE_AD_ID = "KEY_USER_GOOGLE_AD_ID"
        private const val KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING = "KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING"
        private const val KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT = "KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT"
    }

    /**
     * Only the VALID state returns the stored ID; every other state returns a constant from
     * AdvertisementIdValues.
     */
    val value: String
        get() {
            return state.getAdvertisementIdValue(storage)
        }

    private val limitedAdTracking: Boolean
        get() {
            return storage.getBoolean(KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING, false)
        }
    /**
     * A missing timestamp reads as 0, which counts as outside the throttle and as outdated.
     */
    private val lastAdIdActionTimestamp: Long
        get() {
            return storage.getLong(KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT, 0)
        }

    /**
     * An unknown stored int becomes ERROR through fromInt. When no state is stored, detectState
     * works one out and persists it.
     */
    val state: State
        get() {
            return if (storage.contains(KEY_USER_GOOGLE_AD_ID_STATE)) {
                State.fromInt(storage.getInt(KEY_USER_GOOGLE_AD_ID_STATE, -1))
            } else {
                detectState()
            }
        }

    /**
     * apply() updates the in-memory preferences at once, so the getter call at the end reads back
     * the state just written.
     */
    private fun detectState(): State {
        // An ID stored without a state is validated: "" gives EMPTY_VALUE, and "abc" fails UUID
        // parsing and gives INVALID_VALUE.
        setState(if (storage.contains(KEY_USER_GOOGLE_AD_ID)) {
            val id: String? = storage.getString(KEY_USER_GOOGLE_AD_ID, "")
            checkValue(id)
        } else {
            State.NOT_FETCHED_YET
        })

        return state
    }

    private fun checkValue(value: String?): State {
        // Validate AdId
        return if (value.isNullOrEmpty()) {
            State.EMPTY_VALUE
        } else {
            // VALID means the text parses as a UUID; a parse failure lands in the catch as
            // INVALID_VALUE.
            try {
                if (UUID.fromString(value) != null) {
                    State.VALID
                } else {
                    State.INVALID_VALUE
                }
            } catch (exception: Exception) {
                State.INVALID_VALUE
            }
        }
    }

    private fun rememberLastAdIdAction() {
        Timber.v("rememberLastAdIdAction()")
        val editor = storage.edit()
        // The time is recorded when a fetch starts, so the throttle and the one-day age both count
        // from the attempt, not from a successful result.
        editor.putLong(KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT, System.currentTimeMillis())
        editor.apply()
    }

    private fun clearLastAdIdAction() {
        Timber.v("clearLastAdIdAction()")
        val editor = storage.edit()
        editor.remove(KEY_USER_GOOGLE_AD_ID_LAST_ATTEMPT)
        editor.apply()
    }

    // outdated 24 hours after the last fetch attempt
    private fun isAdIdOutdated(): Boolean {
        // For a last attempt at time T, the ID counts as outdated once the current time passes T +
        // 86,400,000 ms.
        return (lastAdIdActionTimestamp + DateUtils.DAY_IN_MILLIS) < System.currentTimeMillis()
    }

    // no new fetch within 5 minutes of the last attempt
    private fun isWithinAdIdFetchThrottle(): Boolean {
        // 300000 ms is five minutes.
        return (lastAdIdActionTimestamp + 300000L) > System.currentTimeMillis()
    }

    private fun setAdvertisementId(
        advertisementId: String,
        isLimitAdTrackingEnabled: Boolean,
    ) {
        val previousValue = value
        // If the ID and the flag are both unchanged, nothing is written, the state included.
        if (previousValue == advertisementId && isLimitAdTrackingEnabled == limitedAdTracking) {
            Timber.v("setAdvertisementId(%s) | no change, nothing to do", advertisementId)
            return
        }

        Timber.d("setAdvertisementId(%s) | updated advertisementId from %s", advertisementId, previousValue)
        val editor = storage.edit()
        editor.putString(KEY_USER_GOOGLE_AD_ID, advertisementId)
        editor.putBoolean(KEY_USER_GOOGLE_AD_ID_LIMITED_TRACKING, isLimitAdTrackingEnabled)
        editor.apply()

        // The state is written after the ID, and value returns the stored ID only while the state
        // is VALID.
        setState(State.VALID)
    }

    private fun setState(state: State) {
        val editor = storage.edit()
        editor.putInt(KEY_USER_GOOGLE_AD_ID_STATE, state.dbValue)
        editor.apply()
    }

    /**
     * @param context that is used to fetch AdId.
     * @param runnable that will run when the AdId fetch completes.
     */
    fun fetchAndExecute(
        context: Context,
        runnable: Runnable? = null,
    ) {
        when {
            // The throttle is checked first, so any state, including OPT_OUT or INVALID_VALUE,
            // waits five minutes before another fetch.
            isWithinAdIdFetchThrottle() -> {
                // Don't send duplicated requests: ignore calls for a specific period of time
                Timber.v("fetchAndExecute() - within throttle time, wont try again and simply execute runnable now")
                runnable?.run()
            }
            // Any non-VALID state, or a VALID ID more than a day past its last attempt, falls
            // through to a fetch.
            state == State.VALID && !isAdIdOutdated() -> {
                // No need to proceed here, the current AdvertisementId is valid and still in time
                Timber.v("fetchAndExecute() - ID (%s) already present, execute runnable now", this)
                runnable?.run()
            }
            else -> {
                // The background path runs the runnable on the new thread; the two branches above
                // run it on the caller's thread.
                rememberLastAdIdAction()
                // fetch the ID on a background thread
                val thread = Thread(AdIdFetcherRunnable(context, object : AdIdFetcherRunnable.Callback {
                    override fun onAdIdFetched(adId: String, isLimitAdTrackingEnabled: Boolean) {
                        // With limited tracking the new ID is not stored. The state becomes
                        // OPT_OUT, so value returns the OPT_OUT marker even though an older ID may
                        // stay in storage.
                        if (isLimitAdTrackingEnabled) {
                            setState(State.OPT_OUT)
                        } else {
                            setAdvertisementId(adId, isLimitAdTrackingEnabled)
                        }
                        runnable?.run()
                    }

                    override fun onNoAdIdAvailable() {
                        setState(State.OPT_OUT)
                        runnable?.run()
                    }
                }))
                thread.start()
            }
        }
    }

    fun onLeave(
        type: AppConfigLifecycleType,
        context: Context,
    ) {
        // Only the privacy controller triggers a refetch.
        if (type != AppConfigLifecycleType.PRIVACY_CONTROLLER) {
            // ignore other calls
            return
        }

        Timber.v("onLeave() %s", type)
        // With the timestamp removed, fetchAndExecute is neither throttled nor sees a VALID ID as
        // current, so it always starts a fetch.
        clearLastAdIdAction()
        fetchAndExecute(context)
    }

    @Suppress("MagicNumber")
    enum class State(private val value: Int) : IndexedEnum {
        NOT_FETCHED_YET(0),
        VALID(1),
        EMPTY_VALUE(2),
        INVALID_VALUE(3),
        OPT_OUT(4),
        ERROR(-1);

        override fun getDbValue(): Int = value

        companion object {
            private val lookup: SparseArray<State> = SparseArray()

            init {
                for (state in values()) {
                    lookup.append(state.dbValue, state)
                }
            }

            /**
             * For example, 4 gives OPT_OUT, while an unmapped 7 is reported to
             * WeatherExceptionHandler and gives ERROR.
             */
            fun fromInt(databaseValue: Int): State {
                return when {
                    lookup.indexOfKey(databaseValue) >= 0 -> lookup.get(databaseValue)
                    else -> {
                        WeatherExceptionHandler.trackException("Unmapped key: $databaseValue")
                        ERROR
                    }
                }
            }
        }

        fun getAdvertisementIdValue(storage: SharedPreferences): String {
            return when (this) {
                NOT_FETCHED_YET -> AdvertisementIdValues.NOT_FETCHED_YET
                // If the state is VALID but no ID is stored, the
                // ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE marker is returned.
                VALID -> storage.getString(KEY_USER_GOOGLE_AD_ID, AdvertisementIdValues.ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE)!!
                INVALID_VALUE -> AdvertisementIdValues.INVALID
                EMPTY_VALUE -> AdvertisementIdValues.EMPTY_VALUE
                ERROR -> AdvertisementIdValues.ERROR
                OPT_OUT -> AdvertisementIdValues.OPT_OUT
            }
        }
    }

    /**
     * These are the marker strings that value returns in place of an ID for each non-VALID state.
     */
    interface AdvertisementIdValues {
        companion object {
            const val ERROR = "ERROR"
            const val ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE = "ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE"
            const val NOT_FETCHED_YET = "NOT_FETCHED_YET"
            const val INVALID = "INVALID"
            const val EMPTY_VALUE = "EMPTY_VALUE"
            const val OPT_OUT = "OPT_OUT"
        }
    }
}
