/*
 * Mirrors Huawei in-app billing data into two local DAOs and republishes them to the UI as one
 * WeatherSkus LiveData. `initialize` sets up the client and checks readiness, and that check then
 * runs `startQueries`. `startQueries` fetches SKU details for the two types in the companion
 * object, then fetches owned purchases, and writes the results to the DAOs. The DAO LiveData
 * sources wired in `init` rebuild WeatherSkus whenever either table changes. A finished purchase
 * flow inserts the purchase directly, and a successful consume deletes its row and queries again.
 */
package com.sysato.androidclient.shop.billingrepo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sysato.androidclient.shop.AcknowledgePurchaseResponseDelegate
import com.sysato.androidclient.shop.BillingClientImplHuawei
import com.sysato.androidclient.shop.BillingResultWetter
import com.sysato.androidclient.shop.IsEnvReadyDelegate
import com.sysato.androidclient.shop.IsEnvReadyError
import com.sysato.androidclient.shop.PurchaseFlowResultDelegate
import com.sysato.androidclient.shop.PurchaseUpdateDelegate
import com.sysato.androidclient.shop.RepoType
import com.sysato.androidclient.shop.ShopTracking
import com.sysato.androidclient.shop.SkuDetailsResponseDelegate
import com.sysato.androidclient.shop.WeatherSku
import com.sysato.androidclient.shop.WeatherSkus
import com.sysato.androidclient.shop.interfaces.BillingRepositorySync
import com.sysato.androidclient.shop.mapToPurchaseWetterList
import com.sysato.billing.database.huawei.purchase.PurchaseDaoHuawei
import com.sysato.billing.database.huawei.purchase.PurchaseWetter
import com.sysato.billing.database.huawei.skudetails.SkuDetailsDaoHuawei
import com.sysato.billing.database.huawei.skudetails.SkuDetailsWetter
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.service.HuaweiServiceUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import timber.log.Timber

/**
 * Billing repository backed by the Huawei in-app purchase client.
 */
@Singleton
class BillingRepositoryHuawei @Inject constructor(
    private val context: Context,
    private val errorStorage: PlayStoreErrorStorage,
    private val repoDebug: BillingRepoDebug,
    private val skuDetailsDaoHuawei: SkuDetailsDaoHuawei,
    private val purchaseDaoHuawei: PurchaseDaoHuawei,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher
) : PurchaseUpdateDelegate, BillingRepositorySync {

    /**
     * Has no sources, and so never emits, when Huawei services are unavailable at construction,
     * because `init` only adds the DAO sources in that case.
     */
    @Suppress("PrivatePropertyName")
    private val _weatherSkusLiveData = MediatorLiveData<WeatherSkus>()
    private val billingClient = BillingClientImplHuawei()

    override val weatherSkus: LiveData<WeatherSkus> = _weatherSkusLiveData

    /**
     * Holds one slot per SKU type. A null value means that type's query has been issued but has
     * not answered yet; the DAO is written only once both slots are non-null.
     */
    private val skuDetailsMap: HashMap<String, List<SkuDetailsWetter>?> = hashMapOf()
    /**
     * Stays null until the SKU details DAO first emits a list. The purchases source checks it, so
     * no WeatherSkus is built without SKU details.
     */
    private var skuDetailsList: List<SkuDetailsWetter>? = null
    /**
     * Starts empty, so the first SKU details emission publishes with no purchases until the
     * purchases DAO emits.
     */
    private var purchasesList: List<PurchaseWetter> = emptyList()

    init {
        if (HuaweiServiceUtils.isAvailable(context)) {
            _weatherSkusLiveData.addSource(skuDetailsDaoHuawei.getSkuDetails()) { list ->
                if (list != null) {
                    Timber.i("skuDetailsList updated. size=${list.size}")
                    skuDetailsList = list
                    // Each new SKU list republishes with whatever purchases were last seen.
                    _weatherSkusLiveData.value = WeatherSkus(skuDetailsList!!, purchasesList, repoDebug, RepoType.HUAWEI)
                }
            }
            _weatherSkusLiveData.addSource(purchaseDaoHuawei.getPurchases()) { list ->
                if (list != null) {
                    Timber.i("purchasesList updated")
                    purchasesList = list
                    // only publish once the sku details are known
                    if (skuDetailsList != null) {
                        // A purchases emission that arrives before any SKU details is stored and
                        // is published later by the SKU details source.
                        _weatherSkusLiveData.value = WeatherSkus(skuDetailsList!!, purchasesList, repoDebug, RepoType.HUAWEI)
                    }
                }
            }
        }
    }

    /**
     * Set by `launchBillingFlow`. `isPurchaseAutoRenewing` reads the purchase attached to the last
     * launched SKU and returns false when either is null.
     */
    private var currentPurchaseWeatherSku: WeatherSku? = null
    override val isPurchaseAutoRenewing: Boolean get(){
        return currentPurchaseWeatherSku?.purchase?.isAutoRenewing ?: false
    }

    var shopTracking: ShopTracking? = null

    override fun reloadPrices()  {
        Timber.i("reloadPrices(): calling startQueries()")
        startQueries()
    }

    /**
     * Sets up the client with the constructor's application context, then checks readiness, and
     * that check starts the queries.
     */
    override suspend fun initialize(context: Context) {
        instantiateAndConnectToBillingService()
    }

    override fun launchBillingFlow(activity: Activity, weatherSku: WeatherSku) {
        Timber.i("launchBillingFlow() %s", weatherSku)
        try {
            // Assigned before the launch, so it keeps this SKU even if the launch throws.
            currentPurchaseWeatherSku = weatherSku
            billingClient.launchBillingFlow(activity, weatherSku)
        }catch (exception: Exception){
            Timber.e("launchBillingFlow() issue launching flow. Exception: $exception")
            WeatherExceptionHandler.trackException(exception)
        }
    }

    /**
     * Sends the purchase token to `consumeOwnedPurchase`. The delegate made for this purchase
     * deletes its local row and queries again, but only on response code 5.
     */
    override fun consumePurchasesAsync(weatherSku: WeatherSku) {
        Timber.e("TODO: consumePurchasesAsync()")
        val purchase = weatherSku.purchase
        if (purchase == null) {
            WeatherExceptionHandler.trackException("can't consume - $weatherSku")
            return
        }
        CoroutineScope(dispatcherIO).launch {
            billingClient.consumeOwnedPurchase(purchase.purchaseToken, createAcknowledgePurchaseResponseDelegate(purchase))
        }
    }

    override fun setupShopTracking(context: Context, tracking: ShopTracking){
        this.shopTracking = tracking
    }
    override fun requestShopTracking(): ShopTracking? {
        return shopTracking
    }
    /**
     * Only the local row is removed, and a SKU without a purchase is ignored. The next purchase
     * query can insert the row again.
     */
    override fun deletePurchase(sku: WeatherSku) {
        Timber.e("deletePurchase from database sku=$sku")
        sku.purchase?.let {
            CoroutineScope(dispatcherIO).launch {
                purchaseDaoHuawei.delete(it)
            }
        }
    }

    /**
     * Runs the same SKU detail and purchase queries as `reloadPrices`.
     */
    override fun queryPlayStore() {
        Timber.e("TODO: queryPlayStore()")
        startQueries()
    }

    @Throws(JSONException::class)
    override fun onAppGalleryPurchaseFlowResult(requestCode: Int, resultCode: Int, data: Intent) {
        Timber.i(" requestCode=$requestCode resultCode=$resultCode data=$data")

        // The client parses the intent. On success the purchase goes straight into the DAO,
        // without waiting for a new query.
        billingClient.onAppGalleryPurchaseFlowResult(requestCode,resultCode,data, object : PurchaseFlowResultDelegate {
            override fun onError() {
                Timber.e(" onError ---- something went wrong in the purchase flow")
            }

            override fun onSuccess(purchase: PurchaseWetter) {
                Timber.i(" onSuccess purchase=$purchase")

                processPurchases(listOf(purchase))

                CoroutineScope(dispatcherIO).launch{
                    // Looks up the details for the purchased SKU on the IO dispatcher, so tracking
                    // can build a full WeatherSku.
                    val skuDetails = skuDetailsDaoHuawei.getSkuDetails(purchase.sku)

                    // Tracking is optional and is skipped if `setupShopTracking` was never called.
                    // The view event is sent before the success event.
                    shopTracking?.apply {
                        trackViewShopPremium() // HACK step 1
                        trackPurchaseSuccess(WeatherSku(skuDetails, purchase, repoDebug, RepoType.HUAWEI)) //HACK step 2
                    }
                }

            }
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResultWetter, purchases: List<PurchaseWetter>?) {
        Timber.e("instantiateAndConnectToBillingService(): TODO: IMPLEMENTATION NEEDED")
    }


    private fun instantiateAndConnectToBillingService() {
        Timber.e("instantiateAndConnectToBillingService()")
        billingClient.initialize(context.applicationContext)
        connectToBillingService()
    }

    private fun connectToBillingService() {
        Timber.e("connectToBillingService()")

        // The readiness error path also calls `startQueries`, so queries run whether the
        // environment is ready or not. Each error state is only logged.
        billingClient.isReady(object : IsEnvReadyDelegate{
            override fun onSuccess() {
                Timber.e("isReady returned Success")
                startQueries()
            }

            override fun onError(environmentState: IsEnvReadyError) {
                when (environmentState) {
                    IsEnvReadyError.ACCOUNT_AREA_NOT_SUPPORTED -> {
                        Timber.e("isReady returned error:ACCOUNT_AREA_NOT_SUPPORTED")
                    }
                    IsEnvReadyError.NOT_LOGGED_IN_RESOLUTION_POSSIBLE -> {
                        Timber.e("isReady returned error:NOT_LOGGED_IN_RESOLUTION_POSSIBLE")
                    }
                    IsEnvReadyError.NOT_LOGGED_IN_NO_RESOLUTION_POSSIBLE -> {
                        Timber.e("isReady returned error:NOT_LOGGED_IN_NO_RESOLUTION_POSSIBLE")
                    }
                    IsEnvReadyError.UNKNOWN -> {
                        Timber.e("isReady returned error:UNKNOWN")
                    }
                    else -> {
                    }
                }
                Timber.e("TODO finish implementation. environmentState=$environmentState")
                startQueries()
            }
        }, null)
    }

    private fun startQueries() {
        Timber.e("startQueries")

        // All three calls run in one coroutine. The two SKU detail requests answer through
        // callbacks, while `queryPurchasesAsync` gets its results from direct `queryPurchases`
        // calls.
        CoroutineScope(dispatcherIO).launch {
            querySkuDetailsAsync(IN_APP_CONSUMABLE)
            querySkuDetailsAsync(SUBSCRIPTION)
            queryPurchasesAsync()
        }
    }

    private fun querySkuDetailsAsync(skuType: String) {
        Timber.i("querySkuDetailsAsync for $skuType" )
        // Clears only this type's slot. For example, when the in-app answer arrives first, the
        // subscription slot is still null, so the callback returns, and the subscription answer
        // then triggers the write.
        skuDetailsMap[skuType] = null

        billingClient.querySkuDetailsAsync(skuType, object : SkuDetailsResponseDelegate {
            override fun onSkuDetailsResponse(billingResult: BillingResultWetter, skuDetailsList: List<SkuDetailsWetter>) {
                storeErrorResponse(billingResult)

                if (billingResult.responseCode == 5) {
                    Timber.e("onSkuDetailsResponse() for $skuType - skuDetails.size: ${skuDetailsList.size}")
                }else{
                    Timber.e("onSkuDetailsResponse() failed | $skuType | ${billingResult.responseCode} | ${billingResult.debugMessage}")
                }

                // The list is stored whatever the response code, so a failed answer still fills
                // its slot and allows the merge.
                skuDetailsMap[skuType] = skuDetailsList

                // prevent update before successful queries
                val skuListInApp = skuDetailsMap[IN_APP_CONSUMABLE]
                val skuListSubs = skuDetailsMap[SUBSCRIPTION]
                if (skuListInApp == null || skuListSubs == null) return

                // skuListInApp.isNotEmpty() || skuListSubs.isNotEmpty() used to ignore empty results
                if (skuListInApp.isNotEmpty() || skuListSubs.isNotEmpty()) {
                    CoroutineScope(dispatcherIO).launch {
                        // When one list is empty, only the non-empty type is passed to
                        // `deleteByTypeAndInsert`.
                        if (skuListInApp.isEmpty()) {
                            Timber.i("querySkuDetailsAsync() | skuListInApp is empty. #skuListSubs=${skuListSubs.size}")
                            skuDetailsDaoHuawei.deleteByTypeAndInsert(SUBSCRIPTION, *skuListSubs.toTypedArray())
                        } else if (skuListSubs.isEmpty()) {
                            Timber.e("querySkuDetailsAsync() | skuListSubs is empty.#skuListInapp=${skuListInApp.size}")
                            skuDetailsDaoHuawei.deleteByTypeAndInsert(IN_APP_CONSUMABLE, *skuListInApp.toTypedArray())
                        } else {
                            val mergedList = mutableListOf<SkuDetailsWetter>()
                            mergedList.addAll(skuListInApp)

                            // With this debug flag set, only in-app details go to
                            // `deleteAllAndInsert`, so subscription details are left out of what
                            // is written.
                            if (repoDebug.isHideSubscriptionSupport) {
                                Timber.i("isHideSubscriptionSupport == true")
                            } else {
                                mergedList.addAll(skuListSubs)
                            }

                            skuDetailsDaoHuawei.deleteAllAndInsert(*mergedList.toTypedArray())
                            Timber.e("querySkuDetailsAsync() | #skuList mergedList=${mergedList.size}")
                        }
                    }
                }
            }
        })
    }

    private fun queryPurchasesAsync() {
        Timber.i("queryPurchasesAsync()")
        var inAppResult = false
        var subsResult = false
        val purchases = mutableListOf<PurchaseWetter>()

        // Success is response code 0 here, while the other callbacks in this class treat code 5 as
        // success.
        var result = billingClient.queryPurchases(IN_APP_CONSUMABLE)

        if (result.billingResult.responseCode == 0) {
            inAppResult = true
            Timber.i("queryPurchasesAsync INAPP results: "+ result.purchasesList?.itemList?.size)
            result.purchasesList?.apply {
                purchases.addAll(mapToPurchaseWetterList(this, IN_APP_CONSUMABLE))
            }
        } else {
            Timber.i("queryPurchasesAsync INAPP failed |${result.billingResult.responseCode} | ${result.billingResult.debugMessage}")
        }

        //now get the subscriptions
        result = billingClient.queryPurchases(SUBSCRIPTION)
        when (result.billingResult.responseCode) {
            0 -> {
                subsResult = true
                Timber.i("queryPurchasesAsync SUBS results: "+ result.purchasesList?.itemList?.size)
                result.purchasesList?.also {  purchases.addAll(mapToPurchaseWetterList(it, SUBSCRIPTION)) }
            }
            // This code is only recorded in `errorStorage`. `subsResult` stays false, so the
            // subscription part counts as failed.
            60050 -> {
                storeErrorResponse(result.billingResult)
            }
            else -> {
                Timber.e("queryPurchasesAsync SUBS failed |${result.billingResult.responseCode} | ${result.billingResult.debugMessage}")
            }
        }

        // When both queries succeed, the hash set drops duplicates by PurchaseWetter equality. An
        // empty set clears the purchase table. For example, two in-app purchases and zero
        // subscriptions insert two rows.
        if (inAppResult && subsResult) {
            hashSetOf(*purchases.toTypedArray()).let { filteredPurchases ->
                if (filteredPurchases.toMutableList().isNotEmpty()) {
                    processPurchases(filteredPurchases.toMutableList())
                }else{
                    CoroutineScope(dispatcherIO).launch {
                        purchaseDaoHuawei.deleteAll()
                    }
                }
            }
        } else if (inAppResult) {
            processPurchases(purchases)
        } else if (subsResult) {
            processPurchases(purchases)
        }
    }

    /**
     * Returns the launched Job. The insert makes the purchases DAO emit, and that republishes
     * WeatherSkus through `init`.
     */
    private fun processPurchases(purchasesResult: List<PurchaseWetter>) = CoroutineScope(dispatcherIO).launch {
        Timber.i("processPurchases ("+purchasesResult+")")
        purchaseDaoHuawei.insert(*purchasesResult.toTypedArray())
    }

    private fun createAcknowledgePurchaseResponseDelegate(purchase: PurchaseWetter): AcknowledgePurchaseResponseDelegate{
        val acknowledgePurchaseResponseDelegate = object : AcknowledgePurchaseResponseDelegate {
            override fun onAcknowledgePurchaseResponse(billingResult: BillingResultWetter) {
                storeErrorResponse(billingResult)
                // Response code 5 deletes the local row and then calls `queryPlayStore`. The
                // delete runs in its own coroutine, so the new query is not ordered after it.
                if (billingResult.responseCode == 5) {
                    Timber.e("acknowledgePurchasesAsync done")
                    CoroutineScope(dispatcherIO).launch {
                        purchaseDaoHuawei.delete(purchase)
                    }
                    queryPlayStore()
                }else{
                    Timber.i("acknowledgePurchasesAsync response is ${billingResult.debugMessage}")
                    WeatherExceptionHandler.trackException("acknowledgePurchasesAsync failed | $purchase | ${billingResult.debugMessage}")
                }
            }
        }
        return acknowledgePurchaseResponseDelegate
    }

    /**
     * Response code 5 clears the stored error, and any other code replaces it with this code and
     * message, so only the latest response is kept.
     */
    private fun storeErrorResponse(billingResult: BillingResultWetter) = if (billingResult.responseCode != 5) {
        errorStorage.store(billingResult.responseCode, billingResult.debugMessage)
    } else {
        errorStorage.clear()
    }

    companion object {
        /**
         * These strings are the type keys used in `skuDetailsMap` and are passed to the billing
         * client, the DAO calls and `mapToPurchaseWetterList`.
         */
        const val IN_APP_CONSUMABLE = "0"
        const val SUBSCRIPTION = "2"
    }
}
