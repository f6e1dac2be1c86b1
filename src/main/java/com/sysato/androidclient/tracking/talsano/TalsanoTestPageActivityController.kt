package com.sysato.androidclient.tracking.talsano

import android.os.Bundle
import android.preference.Preference
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.talsano.surveys.Talsano

/** Developer page of the survey SDK: invokes an event by name (to show its survey) and resets the SDK. */
class TalsanoTestPageActivityController : SimpleContentActivityController() {

  override fun getContentType() = ContentConstants.Type.TALSANO_TEST_PAGE

  override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
    super.onCreate(savedInstance, activity)

    this.activity.supportFragmentManager.beginTransaction()
      .replace(R.id.contentContainer, TalsanoTestPageFragment())
      .commit()
  }

  override fun getTitle() = getString(R.string.push_prefs_title_talsano_page)

  override fun getContentView() = 0

  override fun hasChildren(): Boolean = true
}

class TalsanoTestPageFragment : PreferenceFragmentWithoutBottomBanner() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    addPreferencesFromResource(R.xml.preferences_talsano_test)

    findPreference(getString(R.string.prefs_key_talsano_invoke_event)).onPreferenceChangeListener =
      Preference.OnPreferenceChangeListener { _, eventName ->
        Talsano.invokeEvent(eventName.toString())
        true
      }
    findPreference(getString(R.string.prefs_key_talsano_reset)).onPreferenceClickListener =
      Preference.OnPreferenceClickListener {
        Talsano.reset()
        true
      }
  }
}
