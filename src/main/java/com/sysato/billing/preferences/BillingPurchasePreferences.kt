/*
 * Holds the in-app and subscription purchase lists as a single Purchases JSON string under one
 * key, in the same preferences file name as the product lists but under a different key. Every
 * read decodes the full object, and every non-null write rewrites it with the untouched list
 * carried over.
 */
package com.sysato.billing.preferences

import android.content.Context
import com.google.gson.Gson
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.Purchases
import com.sysato.shared.util.runCatchingWithNull

class BillingPurchasePreferences(context: Context) : BillingPurchasePersistence {

    private val preferences by lazy {
        context.getSharedPreferences(
            BILLING_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    override var inApps: List<Purchase>?
        get() = getPurchases().inApps
        set(value) {
            if (value != null) {
                val purchases = getPurchases().copy(inApps = value)
                preferences.edit().putString(BILLING_PURCHASE_PREFERENCE_KEY, purchases.toJson().orEmpty()).apply()
            }
        }

    override var subs: List<Purchase>?
        get() = getPurchases().subs
        set(value) {
            if (value != null) {
                // Replacing only subs keeps whatever inApps were stored, because the write is a
                // read-modify-write of the whole object.
                val purchases = getPurchases().copy(subs = value)
                preferences.edit().putString(BILLING_PURCHASE_PREFERENCE_KEY, purchases.toJson().orEmpty()).apply()
            }
        }

    /**
     * With nothing stored, both getters return empty lists rather than null.
     */
    private fun getPurchases(): Purchases {
        return preferences.getString(BILLING_PURCHASE_PREFERENCE_KEY, null)
            ?.toPurchases()
            ?: Purchases(emptyList(), emptyList())
    }

    private fun String.toPurchases() =
        runCatchingWithNull { Gson().fromJson(this, Purchases::class.java) }

    private fun Purchases.toJson() = runCatchingWithNull { Gson().toJson(this) }

    companion object {
        private const val BILLING_PREFERENCE_NAME = "billing.preference"
        private const val BILLING_PURCHASE_PREFERENCE_KEY = "billing.purchases"
    }

}
