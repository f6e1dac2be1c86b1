/*
 * Builds a debug preference screen with two entries. One opens the rating dialog on demand, and
 * the other erases stored rating history so testers can reset the conditions the rating logic
 * checks. The storage is fetched lazily from the Koin scope on first use.
 */
package com.sysato.androidclient.rating.debug

import android.os.Bundle
import android.preference.Preference
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.rating.fragment.RatingDialogFragment
import com.sysato.data.preferences.RatingStorage
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class RatingTestPageFragment : PreferenceFragmentWithoutBottomBanner() {


  private val ratingStorage: RatingStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoinScope().get<RatingStorage>()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The preferences must be inflated first so that findPreference can locate the two keys below.
    addPreferencesFromResource(R.xml.preferences_rating_test)

    findPreference(getString(R.string.prefs_advanced_key_title_rating_show_dialog)).onPreferenceClickListener =
      Preference.OnPreferenceClickListener {
        RatingDialogFragment.show(parentFragmentManager)
        // Returning true marks the click as handled.
        true
      }

    findPreference(getString(R.string.prefs_advanced_key_title_rating_delete_history)).onPreferenceClickListener =
      Preference.OnPreferenceClickListener {
        ratingStorage.deleteHistory()
        true
      }
  }
}
