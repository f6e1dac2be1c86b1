/*
 * Keeps the counters and flags that decide when a notification dialog may be shown, in a private
 * SharedPreferences file. canShowNotificationDialog needs at least two recorded sessions and no
 * displayed flag. Callers record sessions with increaseAppSessionNumber and set the flag with
 * dialogWasDisplayed.
 */
package com.sysato.androidclient.notifications

import android.content.Context
import android.content.SharedPreferences
import com.sysato.data.preferences.BaseSharedPreferences

class NotificationStorage(context: Context) : BaseSharedPreferences() {
    override val preferences: SharedPreferences =
        context.getSharedPreferences(NOTIFICATION_STORAGE_PREFERENCE, Context.MODE_PRIVATE)

    private val sessionNumber: Int
        get() = getValue(START_SESSION_NUMBER, 0)

    private val dialogWasDisplayed: Boolean
        get() = getValue(DIALOG_WAS_DISPLAYED, false)

    val isDialogDismissed: Boolean
        get() = getValue(DIALOG_DISMISSED, false)

    /**
     * For example, after zero or one increments this is false; after the second it is true until
     * dialogWasDisplayed() is called.
     */
    val canShowNotificationDialog: Boolean
        get() = !dialogWasDisplayed && sessionNumber >= SECOND_SESSION

    fun increaseAppSessionNumber() {
        // The count starts at 0 when the key is absent.
        setValue(START_SESSION_NUMBER, sessionNumber + 1)
    }

    fun dialogWasDisplayed() {
        setValue(DIALOG_WAS_DISPLAYED, true)
    }

    /**
     * Stores epoch milliseconds; this class never reads the value back.
     */
    fun saveLastTimeDialogShowed() {
        setValue(LAST_TIME_DIALOG_SHOWED, System.currentTimeMillis())
    }

    fun saveLastTimeDialogDismissed() {
        setValue(LAST_TIME_DIALOG_DISMISSED, System.currentTimeMillis())
    }

    fun setDialogDismissed() {
        setValue(DIALOG_DISMISSED, true)
    }

    companion object {
        private const val START_SESSION_NUMBER = "key_start_session_number"
        private const val NOTIFICATION_STORAGE_PREFERENCE = "wettercom.notification.storage.preference"
        private const val DIALOG_WAS_DISPLAYED = "key_dialog_showed"

        private const val LAST_TIME_DIALOG_SHOWED = "key_last_dialog_showed"
        private const val LAST_TIME_DIALOG_DISMISSED = "key_last_dialog_dismissed"
        private const val DIALOG_DISMISSED = "dialog_dismissed"
        private const val SECOND_SESSION = 2
    }
}
