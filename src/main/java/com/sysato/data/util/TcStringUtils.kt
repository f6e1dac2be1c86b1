package com.sysato.data.util

import android.content.Context
import androidx.preference.PreferenceManager

private const val KEY_TCSTRING = "IABTCF_TCString"

/**
 * Extension function for getting the tcString shared preference from the default shared preferences
 * */
fun Context.getTcString(): String? {
  // Returns null when nothing is stored under the IAB TCF key.
  return PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_TCSTRING,null)
}
