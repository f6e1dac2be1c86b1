/*
 * Tracks how often an in-app message was displayed, tied to a remote update date so that a new
 * date starts the count over.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

class InAppMessagePreferences(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(IN_APP_MESSAGE_PREFERENCE, Context.MODE_PRIVATE)

    fun getDisplayCounter(): Int = getValue(KEY_DISPLAY_COUNTER, 0)

    private fun resetDisplayCounter() = setValue(KEY_DISPLAY_COUNTER, 0)

    fun increaseDisplayCounter() =
        setValue(KEY_DISPLAY_COUNTER, getValue(KEY_DISPLAY_COUNTER, 0) + 1)

    /**
     * Repeating the stored date leaves the counter alone. A different date first resets the
     * counter to 0 and then stores the new date.
     */
    fun setUpdateDate(remoteUpdateDate: String) {
        if (getValue(KEY_UPDATE_DATE, "") != remoteUpdateDate) {
            resetDisplayCounter()
            setValue(KEY_UPDATE_DATE, remoteUpdateDate)
        }
    }

    companion object {
        private const val KEY_UPDATE_DATE = "KEY_UPDATE_DATE"
        private const val KEY_DISPLAY_COUNTER = "KEY_DISPLAY_COUNTER"
        private const val IN_APP_MESSAGE_PREFERENCE = "IN_APP_MESSAGE_PREFERENCE"
    }
}
