/*
 * Walks an ordered chain of conditions on the session, the pollen hint preferences and the
 * forecast, and writes a verbose log line for the first condition that holds. The session
 * preferences are passed in on each call, while the pollen hint preferences are injected once.
 */
package com.sysato.androidclient.content.pollen.impl

import com.sysato.androidclient.content.locationoverview.model.ForecastItem
import com.sysato.data.interfaces.PollenHintPreferences
import com.sysato.androidclient.session.AppSessionPreferences

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PollenHintEvaluator @Inject constructor(
    private val pollenHintPreferences: PollenHintPreferences,
) {
    /**
     * Order matters: only the first matching branch runs. For example, in a first session none of
     * the later preference or forecast checks are read. If no condition holds, the method returns
     * without logging.
     */
    fun evaluateAndNotify(forecast: ForecastItem, appSessionPreferences: AppSessionPreferences) {
        if (appSessionPreferences.isFirstSession) {
            Timber.v("evaluateAndNotify() | this is the first session")
        } else if (appSessionPreferences.wasHintDisplayed()) {
            Timber.v("evaluateAndNotify() | another hint was displayed")
        } else if (pollenHintPreferences.isHasSeenPollenDetailsFragment) {
            Timber.v("evaluateAndNotify() | pollen page already seen, hint is unnecessary")
        } else if (!appSessionPreferences.hasForecastFragmentSeen()) {
            Timber.v("evaluateAndNotify() | hasn't seen ForecastFragment seen often enough")
        } else if (pollenHintPreferences.hasSeenPollenHint()) {
            Timber.v("evaluateAndNotify() | hint was already seen, don't show again")
        } else if (!forecast.hasPollenMinValueOfTwo()) {
            Timber.v("evaluateAndNotify() | forecast pollen values are to low (<2), don't show hint")
        }
    }
}
