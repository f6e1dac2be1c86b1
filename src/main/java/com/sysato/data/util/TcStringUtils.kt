package com.sysato.data.util

import android.content.Context
import androidx.preference.PreferenceManager

private const val KEY_TCSTRING = "IABTCF_TCString"

/**
 * Extension function for getting the tcString shared preference from the default shared preferences
 * */
fun Context.getTcString(): String? {
  val prefs = PreferenceManager.getDefaultSharedPreferences(this)
  // Returns null when nothing is stored under the IAB TCF key.
  return prefs.getString(KEY_TCSTRING,null)
}
