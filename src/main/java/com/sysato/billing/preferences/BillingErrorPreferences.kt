/*
 * Keeps the last billing error responses as one JSON string in private shared preferences. The
 * list is wrapped in BillingResponses before Gson writes it, and unwrapped after Gson reads it.
 * Reading gives null when no string is stored. Setting null changes nothing.
 */
package com.sysato.billing.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sysato.billing.service.BillingResponse
import com.sysato.shared.util.runCatchingWithNull

class BillingErrorPreferences(context: Context) : BillingErrorPersistence {
    /**
     * Lazy, so the preferences file is first opened when the property is first read or written,
     * not when the object is built.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(BILLING_PRODUCT_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    override var lastBillingErrorResponses: List<BillingResponse>?
        get() = preferences
            .getString(BILLING_ERROR_PREFERENCE_KEY, null)
            ?.toBillingResponses()
        set(value) = value.let { billingResponses ->
            if (billingResponses != null) {
                preferences.edit()
                    .putString(BILLING_ERROR_PREFERENCE_KEY, billingResponses.toJson() ?: "")
                    .apply()
            }
        }

    private fun String.toBillingResponses() = runCatchingWithNull {
        Gson().fromJson(this, BillingResponses::class.java)?.responses
    }

    private fun List<BillingResponse>.toJson() = runCatchingWithNull {
        Gson().toJson(BillingResponses(responses = this))
    }

    companion object {
        private const val BILLING_ERROR_PREFERENCE_KEY = "billing.errors"
        private const val BILLING_PRODUCT_PREFERENCE_NAME = "billing.preference"
    }

    /**
     * Gives Gson a JSON object holding a responses field instead of a bare top-level array.
     */
    internal data class BillingResponses(val responses: List<BillingResponse>)
}
