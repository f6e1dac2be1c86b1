/*
 * Keeps the in-app and subscription product lists together as one Gson JSON document under a
 * single key in private SharedPreferences. Each read of either list parses the stored string
 * again; a missing or unparseable entry reads as two empty lists. Each write reads the current
 * document, swaps in one list and saves the whole document, so the other list is kept.
 */
package com.sysato.billing.datasource

import android.content.Context
import com.google.gson.Gson
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Products
import com.sysato.shared.util.runCatchingWithNull

class BillingProductPreferences(context: Context) : BillingProductPersistence {

    companion object {
        /**
         * The file name matches the purchase store's, so both classes share one file under
         * different keys.
         */
        private const val BILLING_PRODUCT_PREFERENCE_NAME = "billing.preference"
        private const val BILLING_PRODUCT_PREFERENCE_KEY = "billing.products"
    }

    private val preferences by lazy {
        context.getSharedPreferences(BILLING_PRODUCT_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    private val products: Products
        get() {
            val json = preferences.getString(BILLING_PRODUCT_PREFERENCE_KEY, null)
            return json?.toProducts() ?: Products(emptyList(), emptyList())
        }

    override var inApps: List<Product>?
        get() = products.inApps
        set(value) {
            // Assigning null changes nothing; the stored list stays.
            value?.let {
                products.copy(inApps = it).apply {
                    preferences
                        .edit()
                        .putString(BILLING_PRODUCT_PREFERENCE_KEY, toJson().orEmpty())
                        .apply()
                }
            }
        }

    override var subs: List<Product>?
        get() = products.subs
        set(value) {
            value?.let {
                products.copy(subs = it).apply {
                    preferences
                        .edit()
                        .putString(BILLING_PRODUCT_PREFERENCE_KEY, toJson().orEmpty())
                        .apply()
                }
            }
        }

    /**
     * The setters store a null result as an empty string.
     */
    private fun Products.toJson(): String? = runCatchingWithNull {
        Gson().toJson(this)
    }

    private fun String.toProducts(): Products? = runCatchingWithNull {
        Gson().fromJson(this, Products::class.java)
    }
}
