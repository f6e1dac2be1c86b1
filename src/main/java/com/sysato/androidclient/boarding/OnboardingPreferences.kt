package com.sysato.androidclient.boarding

import android.content.SharedPreferences
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.uimodel.PrivacyProtocolEntry
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.privacy.PrivacySource
import javax.inject.Inject

/**
 * Class to store all required flags/values for GeoBoarding and Pre-GeoBoarding
 */
class OnboardingPreferences @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val generalPreferences: GeneralPreferences,
    private val privacyProtocolEntryDataSource: PrivacyProtocolEntryDataSource,
) : AppUpdateConsumer {

    override suspend fun onAppUpdate(origin: UpdateOrigin) {
        // A failed read or no matching entries leaves the flag untouched. Any state flip between
        // adjacent entries not attributed to the user writes false, which makes geo boarding
        // required again.
        privacyProtocolEntryDataSource
            .getAll()
            .getOrNull()
            ?.filter { it.preferenceKey == 4 }
            ?.let { entries ->
                // compare each entry with the one following it
                entries.forEachIndexed { index, entry ->
                    if (index + 1 <= entries.size - 1) {
                        // The last entry has no successor and is skipped, so lists of zero or one
                        // entry never get here.
                        val next = entries[index + 1]
                        if (!entry.isNextSourceFromUser(next) && entry.hasPrivacyStateChanged(next)) {
                            // the privacy state changed without the user selecting it in the settings
                            setGeoBoardingNotRequired(false)
                        }
                    }
                }
            }

        // This runs after the loop on purpose: once PreGeoBoarding was seen, this true overrides
        // any false written above.
        if (generalPreferences.hasSeenPreGeoBoarding()) {
            // we don't need to show Geo Boarding if user has already seen PreGeoBoarding
            setGeoBoardingNotRequired()
        }
    }

    /**
     * @param nextEntry the next entry in the list
     * @return true if this entry was created from the settings and the next entry was not created from an update
     */
    private fun PrivacyProtocolEntry.isNextSourceFromUser(nextEntry: PrivacyProtocolEntry): Boolean {
        // Only a SETTINGS entry followed by a non-UPDATE entry counts as user-driven; every other
        // pair does not.
        return source == PrivacySource.SETTINGS && nextEntry.source != PrivacySource.UPDATE
    }

    /**
     * @param nextEntry the next entry in the list where we want to know if the state has changed from
     * @return true if the states are different else false
     */
    private fun PrivacyProtocolEntry.hasPrivacyStateChanged(nextEntry: PrivacyProtocolEntry): Boolean {
        return nextEntry.privacySettingState != privacySettingState
    }

    /**
     * True only while none of the three flags is set.
     */
    fun shouldShowGeoBoarding() = !isGeoBoardingNotRequired() && !isGeoBoardingFinished() && !generalPreferences.hasSeenPreGeoBoarding()

    private fun isGeoBoardingFinished() = sharedPreferences.getBoolean(GEO_BOARDING_FINISHED, false)

    fun setGeoBoardingFinished() {
        sharedPreferences.edit().putBoolean(GEO_BOARDING_FINISHED, true).apply()
    }

    private fun isGeoBoardingNotRequired() = sharedPreferences.getBoolean(GEO_BOARDING_NOT_REQUIRED, false)

    private fun setGeoBoardingNotRequired(value: Boolean) {
        sharedPreferences.edit().putBoolean(GEO_BOARDING_NOT_REQUIRED, value).apply()
    }

    private fun setGeoBoardingNotRequired() {
        sharedPreferences.edit().putBoolean(GEO_BOARDING_NOT_REQUIRED, true).apply()
    }

    companion object {
        private const val GEO_BOARDING_FINISHED = "GEO_BOARDING_FINISHED"
        private const val GEO_BOARDING_NOT_REQUIRED = "GEO_BOARDING_NOT_REQUIRED"
    }
}
