package com.sysato.androidclient.push.consent

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.sysato.androidclient.R
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent

/**
 * Asks for the push consent when it is missing; the callback hears of an acceptance.
 */
class PushConsentDialog(private val pushwooshConsent: PushwooshConsent) {

    fun showConsentDialog(activity: Activity, callback: PushConsentCallback) {
        if (pushwooshConsent.accepted) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.push_consent_dialog_title)
            .setMessage(R.string.push_consent_dialog_text)
            .setPositiveButton(R.string.push_consent_dialog_positive_btn) { dialog, _ ->
                callback.acceptConsent()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
