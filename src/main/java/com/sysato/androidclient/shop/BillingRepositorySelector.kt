/*
 * Forwards BillingRepositorySync calls to either the Google or the Huawei repository, using Google
 * until setActiveRepoByUserSelection picks otherwise. Per-call operations go to whichever
 * repository is active at the moment of the call. initialize and setupShopTracking instead reach
 * every repository whose service is available on the device, so both can be set up before a
 * selection is made.
 */
package com.sysato.androidclient.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.sysato.androidclient.shop.billingrepo.BillingRepositoryGoogle
import com.sysato.androidclient.shop.billingrepo.BillingRepositoryHuawei
import com.sysato.androidclient.shop.interfaces.BillingRepositorySync
import com.sysato.shared.util.service.HuaweiServiceUtils
import com.sysato.shared.util.service.PlayServiceUtils
import org.json.JSONException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated("Use BillingRepository instead")
class BillingRepositorySelector @Inject constructor(
    private val huaweiBillingRepository: BillingRepositoryHuawei,
    private val googleBillingRepository: BillingRepositoryGoogle
) : BillingRepositorySync {

    /**
     * Starts as Google and is changed only by setActiveRepoByUserSelection.
     */
    private var activeBillingRepository: BillingRepositorySync = googleBillingRepository

    override val isPurchaseAutoRenewing: Boolean = googleBillingRepository.isPurchaseAutoRenewing

    override val weatherSkus: LiveData<WeatherSkus?> = activeBillingRepository.weatherSkus

    /**
     * Each store's sku LiveData is exposed separately, independent of the active repository.
     */
    val googleSkus: LiveData<WeatherSkus?> = googleBillingRepository.weatherSkus

    val huaweiSkus: LiveData<WeatherSkus?> = huaweiBillingRepository.weatherSkus

    /**
     * Any selection other than HUAWEI falls back to Google, and the newly active repository is
     * queried right away.
     */
    fun setActiveRepoByUserSelection(selection: RepoType) {
        activeBillingRepository = if (selection == RepoType.HUAWEI) huaweiBillingRepository else googleBillingRepository
        queryPlayStore()
    }

    override fun queryPlayStore() = activeBillingRepository.queryPlayStore()

    /**
     * When both services are available both repositories are initialized; when neither is, nothing
     * is.
     */
    override suspend fun initialize(context: Context) {
        if (PlayServiceUtils.isAvailable(context)) {
            googleBillingRepository.initialize(context)
        }
        if (HuaweiServiceUtils.isAvailable(context)) {
            huaweiBillingRepository.initialize(context)
        }
    }

    override fun reloadPrices() = activeBillingRepository.reloadPrices()

    override fun launchBillingFlow(activity: Activity, weatherSku: WeatherSku) = activeBillingRepository.launchBillingFlow(activity, weatherSku)

    @Throws(JSONException::class)
    override fun onAppGalleryPurchaseFlowResult(requestCode: Int, resultCode: Int, data: Intent) = activeBillingRepository.onAppGalleryPurchaseFlowResult(requestCode, resultCode, data)

    override fun consumePurchasesAsync(weatherSku: WeatherSku) = activeBillingRepository.consumePurchasesAsync(weatherSku)

    override fun deletePurchase(sku: WeatherSku) = activeBillingRepository.deletePurchase(sku)

    /**
     * The same tracking object is handed to each available repository, whichever one is active.
     */
    override fun setupShopTracking(context: Context, tracking: ShopTracking) {
        if (PlayServiceUtils.isAvailable(context)) {
            googleBillingRepository.setupShopTracking(context, tracking)
        }
        if (HuaweiServiceUtils.isAvailable(context)) {
            huaweiBillingRepository.setupShopTracking(context, tracking)
        }
    }

    override fun requestShopTracking() = activeBillingRepository.requestShopTracking()
}
