/*
 * Declares the contract for a billing repository that loads and exposes weather SKUs as LiveData,
 * starts and tracks purchase flows, and handles purchase results. It declares no implementation or
 * call order.
 */
package com.sysato.androidclient.shop.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.sysato.androidclient.shop.ShopTracking
import com.sysato.androidclient.shop.WeatherSku
import com.sysato.androidclient.shop.WeatherSkus
import org.json.JSONException

interface BillingRepositorySync {

    fun reloadPrices()

    fun setupShopTracking(context: Context, tracking: ShopTracking)

    fun requestShopTracking(): ShopTracking?

    fun queryPlayStore()

    val weatherSkus: LiveData<WeatherSkus>

    /**
     * As a suspend function, this can only be called from a coroutine or from another suspend
     * function.
     */
    suspend fun initialize(context: Context)

    fun launchBillingFlow(activity: Activity, weatherSku: WeatherSku)

    fun deletePurchase(sku: WeatherSku)

    fun consumePurchasesAsync(weatherSku: WeatherSku)

    /**
     * Kotlin callers need not catch JSONException, but Java callers must handle it or declare it
     * because of this annotation.
     */
    @Throws(JSONException::class)
    fun onAppGalleryPurchaseFlowResult(requestCode: Int, resultCode: Int, data: Intent)

    fun isPurchaseAutoRenewing(): Boolean
}
