/*
 * Builds a preference screen in code for switching A/B tests by hand. The top row shows the
 * Optimizely install id and copies it to the clipboard when clicked. Below it, each AbTestPage
 * value gets a category with an on/off switch and a variation list; LOADING_SCREEN_REVIEW also
 * gets a show-reviews switch. Change listeners write the choices into the injected
 * SharedPreferences, under fixed key prefixes joined with the test's experiment or feature key.
 * The on/off listener also adds or removes the dependent rows, so they appear only while the
 * switch is on.
 */
package com.sysato.androidclient.optimizely

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory

import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.content.settings.WetterListPreference
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.shared.util.showToast

import javax.inject.Inject

class ABTestPageFragment : PreferenceFragmentWithoutBottomBanner() {


    @Inject
    lateinit var optimizelyPreferences: OptimizelyPreferences

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Builds three parallel lists indexed by enum order, then joins them by index.
     */
    private fun onCreatePreferences() {
        val screen = preferenceManager.createPreferenceScreen(activity)
        preferenceScreen = screen

        screen.addPreference(createOptimizelyIdLayout())

        // Creating a category (pair of preferences) for each ab test
        val aBTestPreferenceCategories = AbTestPage.values().map { abTest ->
            createAbTest(abTest)
        }

        val aBTestPreferenceSwitch = AbTestPage.values().map { abTest ->
            createOnOfSwitch(abTest)
        }

        // AbTestPage.values() returns the constants in declaration order on every call. Index i
        // therefore picks the category, switch, list and extra switch of the same test.
        AbTestPage.values().map { abTest ->
            createVariationList(abTest)
        }.onEachIndexed { index, listPreference ->
            val category = aBTestPreferenceCategories[index]
            val isActivePreference = aBTestPreferenceSwitch[index]
            val additionalCondition = addAdditionalCondition(AbTestPage.values()[index])
            addLayout(category, isActivePreference, listPreference, additionalCondition)
            storeOnOffSwitchOfAbTest(category, isActivePreference, listPreference, additionalCondition, AbTestPage.values()[index])
            storeSelectedVariation(listPreference, AbTestPage.values()[index])
        }
    }

    private fun createOptimizelyIdLayout(): Preference {
        val optimizelyPref = Preference(activity)
        optimizelyPref.title = getString(R.string.prefs_title_ab_test_optimizely_id)
        optimizelyPref.summary = optimizelyPreferences.userInstallId
        optimizelyPref.key = KEY_OPTIMIZELY_USER_ID
        optimizelyPref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // If the cast yields null, nothing is copied but the toast is still shown.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?
            val clip = ClipData.newPlainText(getString(R.string.prefs_title_ab_test_optimizely_id), it.summary)
            clipboard?.setPrimaryClip(clip)
            optimizelyPref.context.showToast(getString(R.string.prefs_toast_copied_to_clipboard, getString(R.string.prefs_title_ab_test_optimizely_id)), false)
            true
        }
        return optimizelyPref
    }

    /**
     * The category must already be on the screen, and the switch inside it, before isChecked is
     * read. Attaching is what lets a framework preference restore its persisted value. Dependent
     * rows are added only while the switch is on.
     */
    private fun addLayout(preferenceCategory: PreferenceCategory, isActivePreference: WetterSwitchPreference, variationsPreference: WetterListPreference, showReviewPreference: WetterSwitchPreference?) {
        preferenceScreen!!.addPreference(preferenceCategory)
        preferenceCategory.addPreference(isActivePreference)
        if (isActivePreference.isChecked) {
            preferenceCategory.addPreference(variationsPreference)

            if (showReviewPreference != null) {
                preferenceCategory.addPreference(showReviewPreference)
            }
        }
    }

    /**
     * Stores the chosen variation under KEY_VARIATION plus the experiment key. For example,
     * experiment key "x" gives "wettercom_abTest_variation_x". Returning true lets the list
     * preference accept the change as well.
     */
    private fun storeSelectedVariation(variationsPreference: WetterListPreference, abTest: AbTestPage) {
        variationsPreference.setOnPreferenceChangeListener { preference, newValue ->
            with(sharedPreferences.edit()) {
                putString(KEY_VARIATION + abTest.experimentKey, newValue as String)
                apply()
            }
            true
        }
    }

    /**
     * Shows or hides the dependent rows to match the new switch state. It then writes that state
     * under both the experiment-key and the feature-key prefixes in one edit.
     */
    private fun storeOnOffSwitchOfAbTest(preferenceCategory: PreferenceCategory, isActivePreference: WetterSwitchPreference, variationsPreference: WetterListPreference, showReviewPreference: WetterSwitchPreference?, abTest: AbTestPage) {
        isActivePreference.setOnPreferenceChangeListener { preference, newValue ->
            val isChecked = newValue as Boolean
            if (isChecked) {
                preferenceCategory.addPreference(variationsPreference)
                if (showReviewPreference != null) {
                    preferenceCategory.addPreference(showReviewPreference)
                }
            } else {
                preferenceCategory.removePreference(variationsPreference)
                if (showReviewPreference != null) {
                    preferenceCategory.removePreference(showReviewPreference)
                }
            }

            with(sharedPreferences.edit()) {
                putBoolean(KEY_IS_ACTIVE + abTest.experimentKey, isChecked)
                putBoolean(KEY_FEATURE_ACTIVE + abTest.featureKey, isChecked)
                apply()
            }
            true
        }
    }

    /**
     * Only LOADING_SCREEN_REVIEW has an extra condition. Every other test gets null, and the null
     * checks elsewhere then skip it.
     */
    private fun addAdditionalCondition(abTest: AbTestPage): WetterSwitchPreference? {
        return when (abTest) {
            AbTestPage.LOADING_SCREEN_REVIEW -> (
                    WetterSwitchPreference(activity).apply {
                        title = getString(R.string.prefs_title_ab_test_page_show_reviews)
                        summary = getString(R.string.prefs_subtitle_ab_test_page_show_reviews)
                        key = getString(R.string.prefs_advanced_key_title_ab_test_show_reviews)

                        setOnPreferenceChangeListener { preference, newValue ->
                            with(this@ABTestPageFragment.sharedPreferences.edit()) {
                                putBoolean(KEY_ADDITIONAL_CONDITION_SHOW_REVIEWS, newValue as Boolean)
                                apply()
                            }
                            true
                        }
                    })
            else -> null
        }
    }

    /**
     * Uses each variation key's string form both as the shown entry and as the stored value.
     */
    private fun createVariationList(abTest: AbTestPage) =
            WetterListPreference(activity).apply {
                val names = abTest.variations.map { it.key.toString() }.toTypedArray()
                entryValues = names
                entries = names
                title = getString(R.string.prefs_title_ab_test_page_variations)
                dialogTitle = getString(R.string.prefs_title_ab_test_page_variations)
                key = getString(R.string.prefs_advanced_key_title_ab_test_page_variant, abTest.experimentKey)
            }

    /**
     * The switch key is a string resource formatted with the experiment key, so each test has its
     * own key.
     */
    private fun createOnOfSwitch(abTest: AbTestPage) =
            WetterSwitchPreference(activity).apply {
                title = getString(R.string.prefs_title_ab_test_page_activate)
                key = getString(R.string.prefs_advanced_key_title_ab_test_page_active, abTest.experimentKey)
            }

    private fun createAbTest(abTest: AbTestPage): PreferenceCategory {
        val aBTest = PreferenceCategory(activity)
        aBTest.title = abTest.displayName
        aBTest.key = abTest.experimentKey
        return aBTest
    }

    /**
     * The screen is built only after super.onCreate() has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreatePreferences()
    }


    companion object {

        /**
         * Key prefixes, each joined with an experiment key or feature key, for the values the
         * listeners write.
         */
        const val KEY_FEATURE_ACTIVE = "wettercom_feature_isActive_"

        const val KEY_IS_ACTIVE = "wettercom_abTest_isActive_"

        const val KEY_VARIATION = "wettercom_abTest_variation_"

        const val KEY_ADDITIONAL_CONDITION_SHOW_REVIEWS = "wettercom_abTest_isActive_show_reviews"

        const val KEY_OPTIMIZELY_USER_ID = "wettercom_abTest_optimizely_user_id"

    }

}
