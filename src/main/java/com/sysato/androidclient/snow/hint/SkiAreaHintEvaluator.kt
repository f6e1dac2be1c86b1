package com.sysato.androidclient.snow.hint

import android.app.Activity
import android.content.Context
import com.sysato.androidclient.Injector
import com.sysato.androidclient.events.EventBusHelper
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.androidclient.snow.data.SkiData
import com.sysato.androidclient.snow.data.SkiPreferences
import com.sysato.androidclient.views.ShowHintEvent
import com.sysato.log.Timber
import javax.inject.Inject

/**
 * Raises the [ShowHintEvent] when the [SkiAreaHintViewLayout] should be shown
 *
 * Depending on different preconditions the hint might not be shown:
 *
 * * If it is the user's first session
 * * If another hint was already shown
 * * If the ForecastFragment was not shown often enough
 * * If the hint was already seen
 * * If there are less than [MIN_SKI_AREA_COUNT] ski areas available
 */
class SkiAreaHintEvaluator(context: Context) {

    @Inject
    lateinit var skiPreferences: SkiPreferences

    /**
     * Fills skiPreferences at construction, so it is ready before evaluateAndNotify reads it.
     */
    init {
        Injector.getComponent().inject(this)
    }

    fun evaluateAndNotify(
        activity: Activity,
        data: List<SkiData>,
        appSessionPreferences: AppSessionPreferences
    ) {
        // Conditions are checked in this order and only the first match is logged; the event is
        // posted only when none of them applies.
        when {
            appSessionPreferences.isFirstSession() -> {
                Timber.v(false, "evaluateAndNotify() | this is the first session")
            }
            appSessionPreferences.wasHintDisplayed() -> {
                Timber.v(false, "evaluateAndNotify() | another hint was displayed")
            }
            !appSessionPreferences.hasForecastFragmentSeen() -> {
                Timber.v(false, "evaluateAndNotify() | hasn't seen ForecastFragment seen often enough")
            }
            skiPreferences.isHasSeenSkiAreaHint() -> {
                Timber.v(false, "evaluateAndNotify() | hint was already seen, don't show again")
            }
            // With MIN_SKI_AREA_COUNT at 3, two areas are not enough and three or more pass; an
            // empty list never raises the event.
            data.size < MIN_SKI_AREA_COUNT -> {
                Timber.v(false, "evaluateAndNotify() | not enough ski areas (%d)", data.size)
            }
            else -> {
                Timber.i("evaluateAndNotify() | raising event")
                EventBusHelper.post(ShowHintEvent(activity, SkiAreaHintViewLayout.create()))
            }
        }
    }

    companion object {
        /** Minimum number of entries that must be available for the hint to be displayed */
        private const val MIN_SKI_AREA_COUNT = 3
    }
}
