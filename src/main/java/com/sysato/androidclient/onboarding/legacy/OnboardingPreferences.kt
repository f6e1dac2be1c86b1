/*
 * Stores onboarding and geo-boarding flags in SharedPreferences and decides whether geo-boarding
 * should be shown. setOnboardingComplete and setGeoBoardingFinished only ever set their flags to
 * true. onAppUpdate, run as an AppUpdateConsumer, recomputes the not-required flag from the
 * privacy protocol history and from the pre-geo-boarding state in GeneralPreferences.
 * shouldShowGeoBoarding combines all three, and any missing key reads as false.
 */
package com.sysato.androidclient.onboarding.legacy

import android.content.SharedPreferences

import androidx.core.content.edit

import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.uimodel.PrivacyProtocolEntry
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.privacy.PrivacySource

class OnboardingPreferences(
    val sharedPreferences: SharedPreferences,
    private val generalPreferences: GeneralPreferences,
    private val privacyProtocolEntryDataSource: PrivacyProtocolEntryDataSource
) : AppUpdateConsumer {

    companion object {
        /**
         * These strings are the persisted keys, so renaming one makes its stored flag read as the
         * false default.
         */
        private const val ONBOARDING_COMPLETE = "BOARDING_COMPLETE"
        private const val GEO_BOARDING_NOT_REQUIRED = "GEO_BOARDING_NOT_REQUIRED"
        private const val GEO_BOARDING_FINISHED = "GEO_BOARDING_FINISHED"
    }

    fun isOnboardingComplete(): Boolean {
        return sharedPreferences.getBoolean(ONBOARDING_COMPLETE, false)
    }

    /**
     * Clears the geo-boarding "not required" flag when a protocol entry with preference key 4
     * changed its state without a user change, and sets it when the pre-geo-boarding was seen.
     */
    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        // A failed or empty lookup skips the loop and leaves the flag untouched. The filter keeps
        // list order, and each entry is compared with the one after it.
        privacyProtocolEntryDataSource.getAll().getOrNull()
            ?.filter { it.preferenceKey == 4 }
            ?.let { crossadEntryList ->
                crossadEntryList.forEachIndexed { index, privacyProtocolEntry ->
                    val nextIndex = index + 1
                    // The last entry has no successor, so n entries give n-1 comparisons.
                    val hasNextItem = nextIndex <= crossadEntryList.lastIndex
                    if (hasNextItem) {
                        val nextEntry = crossadEntryList[nextIndex]
                        val isNextSourceFromUser = isNextSourceFromUser(privacyProtocolEntry, nextEntry)
                        val hasPrivacyStateChanged = hasPrivacyStateChanged(privacyProtocolEntry, nextEntry)

                        // Example: an UPDATE entry with state on followed by one with state off is
                        // not a user change, so the flag is cleared. A SETTINGS entry followed by
                        // another SETTINGS entry leaves the flag as it is.
                        if (!isNextSourceFromUser && hasPrivacyStateChanged) {
                            setGeoBoardingNotRequired(false)
                        }
                    }
                }
            }

        // Runs after the loop, so a seen pre-geo-boarding sets the flag to true even if the loop
        // has just cleared it.
        if (generalPreferences.hasSeenPreGeoBoarding()) {
            setGeoBoardingNotRequired()
        }
    }

    /**
     * True only when the earlier entry came from SETTINGS and the next one did not come from
     * UPDATE.
     */
    private fun isNextSourceFromUser(
        privacyProtocolEntry: PrivacyProtocolEntry,
        nextEntry: PrivacyProtocolEntry
    ) = privacyProtocolEntry.source == PrivacySource.SETTINGS &&
            nextEntry.source != PrivacySource.UPDATE

    private fun hasPrivacyStateChanged(
        privacyProtocolEntry: PrivacyProtocolEntry,
        nextEntry: PrivacyProtocolEntry
    ) =
        nextEntry.privacySettingState != privacyProtocolEntry.privacySettingState

    /**
     * True only when all three checks are false, so a fresh install where pre-geo-boarding was not
     * seen shows geo-boarding.
     */
    fun shouldShowGeoBoarding() = !isGeoBoardingNotRequired() && !isGeoBoardingFinished() && !generalPreferences.hasSeenPreGeoBoarding()

    private fun isGeoBoardingFinished() = sharedPreferences.getBoolean(GEO_BOARDING_FINISHED, false)

    fun setGeoBoardingFinished() {
        sharedPreferences.edit()
            .putBoolean(GEO_BOARDING_FINISHED, true)
            .apply()
    }

    private fun isGeoBoardingNotRequired() = sharedPreferences.getBoolean(GEO_BOARDING_NOT_REQUIRED, false)

    private fun setGeoBoardingNotRequired(value: Boolean) {
        sharedPreferences.edit()
            .putBoolean(GEO_BOARDING_NOT_REQUIRED, value)
            .apply()
    }

    private fun setGeoBoardingNotRequired() {
        sharedPreferences.edit()
            .putBoolean(GEO_BOARDING_NOT_REQUIRED, true)
            .apply()
    }

    fun setOnboardingComplete() {
        // The KTX edit block applies the change asynchronously, like the explicit apply calls
        // above.
        sharedPreferences.edit {
            putBoolean(ONBOARDING_COMPLETE, true)
        }
    }
}
