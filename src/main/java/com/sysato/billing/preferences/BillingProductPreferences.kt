/*
 * Keeps the in-app and subscription product lists as one Gson-serialized Products object under a
 * single key of a private shared-preferences file. Getters decode the whole object; setters decode
 * it, swap in one list and write it all back with apply.
 */
package com.sysato.billing.preferences

import android.content.Context
import com.google.gson.Gson
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Products
import com.sysato.shared.util.runCatchingWithNull

class BillingProductPreferences(context: Context) : BillingProductPersistence {

    private val preferences by lazy {
        context.getSharedPreferences(
            BILLING_PRODUCT_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    override var inApps: List<Product>?
        get() = getProducts().inApps
        set(value) {
            if (value != null) {
                // Copying keeps the other list: with subs [A] stored, setting inApps to [B] writes
                // inApps [B] and subs [A]; a null value is ignored instead.
                val products = getProducts().copy(inApps = value)
                preferences.edit().putString(BILLING_PRODUCT_PREFERENCE_KEY, products.toJson().orEmpty()).apply()
            }
        }

    override var subs: List<Product>?
        get() = getProducts().subs
        set(value) {
            if (value != null) {
                val products = getProducts().copy(subs = value)
                preferences.edit().putString(BILLING_PRODUCT_PREFERENCE_KEY, products.toJson().orEmpty()).apply()
            }
        }

    /**
     * An absent key or a null decode yields two empty lists.
     */
    private fun getProducts(): Products {
        return preferences.getString(BILLING_PRODUCT_PREFERENCE_KEY, null)
            ?.toProducts()
            ?: Products(emptyList(), emptyList())
    }

    private fun String.toProducts() =
        runCatchingWithNull { Gson().fromJson(this, Products::class.java) }

    private fun Products.toJson() = runCatchingWithNull { Gson().toJson(this) }

    companion object {
        private const val BILLING_PRODUCT_PREFERENCE_NAME = "billing.preference"
        private const val BILLING_PRODUCT_PREFERENCE_KEY = "billing.products"
    }

}
