/*
 * Shows a preference screen for inspecting and trying out the app's rating prompt. onCreate
 * inflates the preference XML and then fills it in three passes. The first shows the stored
 * threshold and latest score. The second adds click handlers that open one of three rating dialog
 * variants. The third shows, for each criterion, a score that RatingUsageResult computes from the
 * stored criteria and RatingManager's current usage values. All three injected fields must be set
 * before onCreate runs, because every pass reads them and an unset lateinit field throws.
 */
package com.sysato.androidclient.optimizely.rating

import android.os.Bundle
import android.preference.Preference
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.rating.RatingConfigStorage
import com.sysato.androidclient.rating.RatingManager
import com.sysato.androidclient.rating.RatingUsageResult
import com.sysato.androidclient.rating.Score
import com.sysato.androidclient.rating.fragment.b.RatingDialogFragment
import javax.inject.Inject

class RatingTestPageFragment : PreferenceFragmentWithoutBottomBanner() {
    /**
     * Summaries are filled once in onCreate, so the values shown do not refresh while the screen
     * stays open.
     */
    @Inject lateinit var ratingConfigStorage: RatingConfigStorage
    @Inject lateinit var ratingUsageResult: RatingUsageResult
    @Inject lateinit var ratingManager: RatingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the display passes, because each findPreference looks up a key
        // defined in this XML. A key missing from the XML would make the assignment to a non-null
        // Preference throw.
        addPreferencesFromResource(R.xml.preferences_rating_test)
        displayOverview()
        displayVariations()
        displayCriteria()
    }

    private fun displayOverview() {
        val threshold: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_threshold))
        // The stored value is shown as plain text through toString, whatever type the storage
        // returns.
        threshold.summary = ratingConfigStorage.getThreshold().toString()

        val latestScore: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_latest_score))
        latestScore.summary = ratingConfigStorage.getLatestScore().toString()
    }

    private fun displayVariations() {
        val variationB: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_variation_b))
        // Each click builds a new dialog of that variant's own class and shows it on the parent
        // fragment manager under this fragment's tag. The b, c and d packages use the same class
        // name. Returning true marks the click as handled.
        variationB.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val dialogFragment = RatingDialogFragment()
                dialogFragment.show(parentFragmentManager, tag)
                return true
            }
        }

        val variationC: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_variation_c))
        variationC.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // The name is fully qualified because the imported RatingDialogFragment is the b
                // variant.
                val dialogFragment = com.sysato.androidclient.rating.fragment.c.RatingDialogFragment()
                dialogFragment.show(parentFragmentManager, tag)
                return true
            }
        }

        val variationD: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_variation_d))
        variationD.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val dialogFragment = com.sysato.androidclient.rating.fragment.d.RatingDialogFragment()
                dialogFragment.show(parentFragmentManager, tag)
                return true
            }
        }
    }

    private fun displayCriteria() {
        // Criteria are looked up by literal string keys. If a key is absent, criteria[...] yields
        // null, and that null is passed straight to getScoreForCriteria.
        val criteria: Map<String, List<Score>> = ratingConfigStorage.getCriteria()

        // Each row pairs one criterion's score list with RatingManager's live value for that
        // criterion. It then displays whatever getScoreForCriteria returns, converted to text.
        val netatmoConnected: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_netatmoConnected))
        netatmoConnected.summary = ratingUsageResult.getScoreForCriteria(criteria["netatmoConnected"],
            ratingManager.isNetatmoConnected()).toString()

        val adFree: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_adfree))
        adFree.summary = ratingUsageResult.getScoreForCriteria(criteria["adFree"],
            ratingManager.isAdRemoved()).toString()

        val numberOfFavorites: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_numberOfFavorites))
        numberOfFavorites.summary = ratingUsageResult.getScoreForCriteria(criteria["numberOfFavorites"],
            ratingManager.getSizeOfFavorite()).toString()

        val numberOfAppFeaturesUsed: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_numberOfAppFeaturesUsed))
        numberOfAppFeaturesUsed.summary = ratingUsageResult.getScoreForCriteria(criteria["numberOfAppFeaturesUsed"],
            ratingManager.getUsedFeatureCount()).toString()

        val daysSinceInstall: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_daysSinceInstall))
        daysSinceInstall.summary = ratingUsageResult.getScoreForCriteria(criteria["daysSinceInstall"],
            ratingManager.getDaysBetweenNowAndInstallDate()).toString()

        val usageTimeInMinutes: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_usageTimeInMinutes))
        usageTimeInMinutes.summary = ratingUsageResult.getScoreForCriteria(criteria["usageTimeInMinutes"],
            ratingManager.getAppRunningTime()).toString()

        val usagePerMonth: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_usagePerMonth))
        usagePerMonth.summary = ratingUsageResult.getScoreForCriteria(criteria["usagePerMonth"],
            ratingManager.getUsagePerMonth()).toString()

        val lastLogonInDays: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_lastLogonInDays))
        lastLogonInDays.summary = ratingUsageResult.getScoreForCriteria(criteria["lastLogonInDays"],
            ratingManager.getDaysBetweenNowAndLastLoginDate()).toString()

        // The map key here must match the name used in the stored criteria. A mismatch shows up
        // only as the result of scoring a null list.
        val majorVersions: Preference = findPreference(getString(R.string.prefs_advanced_key_title_rating_criterion_majorVersionsSinceLastRating))
        majorVersions.summary = ratingUsageResult.getScoreForCriteria(criteria["majorVersionsSinceLastRating"],
            ratingManager.getAppVersionDifference()).toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
