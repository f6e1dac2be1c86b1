/*
 * Holds the in-app and subscription purchase lists as a single Gson JSON document under one key in
 * private SharedPreferences. Each getter parses that string again, and an absent or unparseable
 * value gives two empty lists. Each setter loads the current document, replaces only its own list
 * and writes the whole document back, so the other list is preserved.
 */
package com.sysato.billing.datasource

import android.content.Context
import com.google.gson.Gson
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.Purchases
import com.sysato.shared.util.runCatchingWithNull

class BillingPurchasePreferences(context: Context) : BillingPurchasePersistence {

    companion object {
        /**
         * Same file name as the product store; the keys differ, so both live side by side.
         */
        private const val BILLING_PREFERENCE_NAME = "billing.preference"
        private const val BILLING_PURCHASE_PREFERENCE_KEY = "billing.purchases"
    }

    private val preferences by lazy {
        context.getSharedPreferences(BILLING_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    private val purchases: Purchases
        get() {
            val json = preferences.getString(BILLING_PURCHASE_PREFERENCE_KEY, null)
            return json?.toPurchases() ?: Purchases(emptyList(), emptyList())
        }

    override var inApps: List<Purchase>?
        get() = purchases.inApps
        set(value) {
            // A null assignment is ignored and leaves the stored list in place.
            value?.let {
                purchases.copy(inApps = it).apply {
                    preferences
                        .edit()
                        .putString(BILLING_PURCHASE_PREFERENCE_KEY, toJson().orEmpty())
                        .apply()
                }
            }
        }

    override var subs: List<Purchase>?
        get() = purchases.subs
        set(value) {
            value?.let {
                purchases.copy(subs = it).apply {
                    preferences
                        .edit()
                        .putString(BILLING_PURCHASE_PREFERENCE_KEY, toJson().orEmpty())
                        .apply()
                }
            }
        }

    /**
     * When this returns null, the setters write an empty string.
     */
    private fun Purchases.toJson(): String? = runCatchingWithNull {
        Gson().toJson(this)
    }

    private fun String.toPurchases(): Purchases? = runCatchingWithNull {
        Gson().fromJson(this, Purchases::class.java)
    }
}
