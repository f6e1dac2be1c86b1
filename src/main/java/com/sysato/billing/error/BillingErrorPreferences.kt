/*
 * Keeps the latest billing error responses as one JSON string in a private SharedPreferences file,
 * converting through Gson on each read and write.
 */
package com.sysato.billing.error

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sysato.billing.service.BillingResponse
import com.sysato.shared.util.runCatchingWithNull

class BillingErrorPreferences(context: Context) : BillingErrorPersistence {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(BILLING_PRODUCT_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val BILLING_PRODUCT_PREFERENCE_NAME = "billing.preference"
        private const val BILLING_ERROR_PREFERENCE_KEY = "billing.errors"
    }

    /**
     * Reads yield null when no string is stored; assigning null writes nothing, so the previous
     * list stays.
     */
    override var lastBillingErrorResponses: List<BillingResponse>?
        get() = preferences.getString(BILLING_ERROR_PREFERENCE_KEY, null)?.let { json -> toBillingResponses(json) }
        set(value) {
            // apply() saves asynchronously; a null from toJson is stored as an empty string.
            value?.let { responses ->
                preferences.edit().putString(BILLING_ERROR_PREFERENCE_KEY, toJson(responses) ?: "").apply()
            }
        }

    private fun toBillingResponses(json: String): List<BillingResponse>? = runCatchingWithNull {
        Gson().fromJson(json, BillingResponses::class.java)?.responses
    }

    private fun toJson(responses: List<BillingResponse>): String? = runCatchingWithNull { Gson().toJson(BillingResponses(responses)) }

    /**
     * The wrapper lets Gson find the element type through the field's generic declaration.
     */
    private data class BillingResponses(val responses: List<BillingResponse>)
}
