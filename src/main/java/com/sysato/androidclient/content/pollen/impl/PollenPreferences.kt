package com.sysato.androidclient.content.pollen.impl

import android.content.Context
import android.content.SharedPreferences
import com.sysato.androidclient.content.pollen.data.PollenType

/**
 * The pollen types the user switched on in the pollen settings (one switch per type, stored under
 * [PollenType.getSettingsKey] in the default preferences), sorted by their shown name.
 */
class PollenPreferences(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) {
    fun getUserSelectedPollenTypes(): List<PollenType> =
        PollenType.getSortedList(context).filter { sharedPreferences.getBoolean(it.settingsKey, false) }
}
