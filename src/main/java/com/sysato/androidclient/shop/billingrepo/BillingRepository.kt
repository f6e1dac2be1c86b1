/*
 * Keeps a local database of SKU details and purchases in step with Google Play Billing, and
 * publishes the two combined as one WeatherSkus stream. startDataSourceConnections builds the
 * billing client and connects. A successful setup runs startQueries, which asks the store for the
 * SKU details of both types and for the owned purchases, and writes the answers into
 * LocalBillingDb. The database's LiveData feeds a MediatorLiveData, which emits only once both the
 * SKU list and the purchase list have been loaded. New purchases reach onPurchasesUpdated and go
 * through processPurchases: a signature check, a database write, then acknowledgement. Every
 * BillingResult that is checked is also passed to storeErrorResponse.
 */
package com.sysato.androidclient.shop.billingrepo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.queryPurchases
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.sysato.androidclient.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.shop.ShopTracking
import com.sysato.androidclient.shop.WeatherSku
import com.sysato.androidclient.shop.WeatherSkus
import com.sysato.androidclient.shop.billingrepo.localdb.LocalBillingDb
import com.sysato.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One instance listens both for purchase updates and for the client's connection state, so every
 * store callback comes back to this class. playStoreBillingClient is lateinit, so
 * startDataSourceConnections must have run before any method that uses it.
 */
@Singleton
class BillingRepository @Inject constructor(
    private val context: Context,
    private val errorStorage: PlayStoreErrorStorage,
    val repoDebug: BillingRepoDebug
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Set by launchBillingFlow before the flow starts, so that a later USER_CANCELED or failure
     * result can be tracked against its sku. Those two outcomes reset it to null.
     */
    private var currentPurchaseWeatherSku: WeatherSku? = null
    /**
     * Last purchase list read from the database. It stays null until the first emission, and
     * WeatherSkus is only built once this and skuDetailsList are both non-null.
     */
    private var purchasesList: List<Purchase>? = null
    /**
     * Last SKU details list read from the database, with the same null-until-loaded rule as
     * purchasesList.
     */
    private var skuDetailsList: List<SkuDetails>? = null
    /**
     * Assigned only in instantiateAndConnectToPlayBillingService. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Assigned during construction, because the init block forces the lazy LiveData below and they
     * set it when it is uninitialised. startDataSourceConnections assigns it again.
     */
    private lateinit var localCacheBillingClient: LocalBillingDb
    /**
     * Optional. While it is null, every tracking call is skipped.
     */
    var shopTracking: ShopTracking? = null

    // region wrappers
    private val _weatherSkusLiveData: MediatorLiveData<WeatherSkus> by lazy {
        MediatorLiveData()
    }

    /**
     * Read-only view for observers. Only the two sources added in init push values into it.
     */
    val weatherSkusLiveData: LiveData<WeatherSkus> = _weatherSkusLiveData

    /**
     * Makes sure the database is set before its DAO is read, then unwraps each stored entity to
     * its SkuDetails data.
     */
    private val skuDetailsListLiveData: LiveData<List<SkuDetails>> by lazy {
        if (!this@BillingRepository::localCacheBillingClient.isInitialized)
            localCacheBillingClient = LocalBillingDb.getInstance(context)

        Transformations.map(localCacheBillingClient.skuDetailsDao().skuDetails) { allSkuDetails ->
            allSkuDetails.map { skuDetails ->
                skuDetails.data
            }
        }
    }

    /**
     * Same unwrapping for purchases. Each entity's data is the stored Purchase.
     */
    private val purchasesListLiveData: LiveData<List<Purchase>> by lazy {
        if (!this@BillingRepository::localCacheBillingClient.isInitialized)
            localCacheBillingClient = LocalBillingDb.getInstance(context)

        Transformations.map(localCacheBillingClient.purchaseDao().purchases) { allPurchases ->
            allPurchases.map { purchaseEntity ->
                purchaseEntity.data
            }
        }
    }

    // sku details per sku type; null while a query for that type is pending
    private val skuDetailsMap = HashMap<String, List<SkuDetails>?>()

    /**
     * Subscribing here forces both lazy LiveData and the database, so constructing the repository
     * already opens LocalBillingDb.
     */
    init {
        repoDebug.attach(this)

        // add logic so that the weatherSkus only get emitted, when skuDetails and purchases are loaded into local db.
        // business logic is implemented in listeners.
        _weatherSkusLiveData.addSource(skuDetailsListLiveData) { skuDetailsListTemp ->
            if (skuDetailsListTemp != null) {
                // For example, if SKU details arrive first, purchasesList is still null and
                // nothing is emitted. When purchases arrive later, the other source builds
                // WeatherSkus. From then on, an update from either source re-emits with the latest
                // copy of both.
                Timber.d(true, "skuDetailsList updated")
                skuDetailsList = skuDetailsListTemp
                if (purchasesList != null)
                    _weatherSkusLiveData.value = WeatherSkus(
                        mapToSkuDetailsWetter(skuDetailsList!!),
                        mapToPurchaseListWetter(purchasesList!!),
                        repoDebug
                    )
            }
        }
        _weatherSkusLiveData.addSource(purchasesListLiveData) { purchasesTemp ->
            if (purchasesTemp != null) {
                Timber.d(true, "purchasesList updated")
                purchasesList = purchasesTemp
                if (skuDetailsList != null)
                    _weatherSkusLiveData.value = WeatherSkus(
                        mapToSkuDetailsWetter(skuDetailsList!!),
                        mapToPurchaseListWetter(purchasesList!!),
                        repoDebug
                    )
            }
        }
    }

    /**
     * False when no billing flow is being tracked, or when the tracked sku has no purchase.
     */
    fun isPurchaseAutoRenewing() = currentPurchaseWeatherSku?.purchase?.isAutoRenewing == true

    /**
     * Queries the store directly and assumes the client is already connected. queryPlayStore also
     * handles the disconnected case.
     */
    fun reloadPrices() = startQueries()

    /**
     * Runs on an IO coroutine. The connection result arrives later in onBillingSetupFinished,
     * which starts the queries.
     */
    fun startDataSourceConnections() {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            Timber.d(true, "startDataSourceConnections()")
            instantiateAndConnectToPlayBillingService()
            localCacheBillingClient = LocalBillingDb.getInstance(context)
        }
    }

    /**
     * The client is built with this class as the purchases listener, so every flow result goes to
     * onPurchasesUpdated. Enabling pending purchases lets purchases in the PENDING state reach
     * processPurchases.
     */
    private fun instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        connectToPlayBillingService()
    }

    private fun connectToPlayBillingService() {
        Timber.d(true, "connectToPlayBillingService()")
        // Does nothing when the client is already ready. Otherwise the answer arrives in
        // onBillingSetupFinished or onBillingServiceDisconnected.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
        }
    }
    // endregion wrappers

    // region PurchasesUpdatedListener, BillingClientStateListener
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A successful setup clears the stored error. Any other code stays stored, and no query is
        // run.
        storeErrorResponse(billingResult)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.d(true, "onBillingSetupFinished() successfully")
                startQueries()
            }
            else -> Timber.d(true, "onBillingSetupFinished()  ${billingResult.debugMessage}")
        }
    }

    /**
     * The two SKU queries only send requests; their callbacks fill skuDetailsMap later.
     * queryPurchasesAsync then runs to the end on this IO thread.
     */
    private fun startQueries() {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            Timber.i(true, "startQueries()")
            querySkuDetailsAsync(SkuType.INAPP, SkuKey.tickets)
            querySkuDetailsAsync(SkuType.SUBS, SkuKey.subs) // won't check if supported here

            queryPurchasesAsync()
        }
    }

    /**
     * Reconnects on every disconnect. A setup that succeeds afterwards queries the store again.
     */
    override fun onBillingServiceDisconnected() {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            Timber.d(true, "onBillingServiceDisconnected()")
            connectToPlayBillingService()
        }
    }

    /**
     * Sorts each purchase-flow result by its response code. Only OK with a non-empty list stores
     * purchases directly; the other branches either ask the store again or report and reset the
     * tracked sku.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Timber.d(true, "onPurchasesUpdated()")
        storeErrorResponse(billingResult)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            BillingClient.BillingResponseCode.OK -> {
                // Storing and acknowledging run in their own coroutine through processPurchases.
                // The tracking below reads each purchase's SKU details from the local cache by
                // purchase.sku.
                if (purchases?.isNotEmpty() == true) {
                    processPurchases(purchases.toSet())
                    purchases.forEach { purchase ->
                        CoroutineScope(Job() + Dispatchers.IO).launch {
                            val skuDetails =
                                localCacheBillingClient.skuDetailsDao().getSkuDetails(purchase.sku).data
                            shopTracking?.apply {
                                trackViewShopPremium()
                                trackPurchaseSuccess(
                                    WeatherSku(
                                        mapToSkuDetailsWetter(skuDetails),
                                        mapToPurchaseWetter(purchase),
                                        repoDebug
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // OK without any purchases is reported, and the store is then asked for owned
                    // purchases so the cache still follows the store.
                    val message =
                        "response code == OK but purchases == null | ${billingResult.debugMessage}"
                    WeatherExceptionHandler.trackException(message)
                    queryPurchasesAsync()
                }
            }
            // The store says the user already owns the item, so owned purchases are queried again
            // to bring the cache up to date.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d(true, "Item already owned: $purchases")
                queryPurchasesAsync()
            }
            // The user sees a toast. The cancel is tracked only when launchBillingFlow recorded a
            // sku, and that record is then cleared.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Toast.makeText(context, R.string.shop_user_cancelled_purchase, Toast.LENGTH_SHORT).show()

                currentPurchaseWeatherSku?.let {
                    shopTracking?.trackPurchaseCancel(it.sku)
                    currentPurchaseWeatherSku = null
                }
            }
            else -> {
                // Any code not handled above lands here. It is logged, reported, shown as a toast
                // and tracked as a failure for the recorded sku.
                val message = "purchase failed | ${billingResult.responseCode} | ${billingResult.debugMessage}"
                Timber.w("purchase failed: %s | %d", billingResult.debugMessage, billingResult.responseCode)
                WeatherExceptionHandler.trackException(message)
                Toast.makeText(context, R.string.shop_purchase_failed, Toast.LENGTH_SHORT).show()

                currentPurchaseWeatherSku?.let {
                    shopTracking?.trackPurchaseFailure(it.sku)
                    currentPurchaseWeatherSku = null
                }
            }
        }
    }

    /**
     * Only reports the call and its arguments. It has no other effect.
     */
    fun onAppGalleryPurchaseFlowResult(requestCode: Int, resultCode: Int, data: Intent) =
        WeatherExceptionHandler.trackException(
            "This method should never be called on Google variant! " +
                    "Inspection required. \n requestCode:" + requestCode + "\n resultcode:" + resultCode + "\n data:" + data
        )

    // endregion PurchasesUpdatedListener, BillingClientStateListener

    // region purchases
    private fun queryPurchasesAsync() {
        // Runs on the calling thread. The granularity flags record whether each type's query
        // succeeded. Both succeed: their union is processed, and an empty union deletes every
        // cached purchase. Only one succeeds: just that type is processed, and cached purchases of
        // the other type stay, since processPurchases never deletes. Neither succeeds: nothing
        // changes. For example, INAPP returns one purchase and subscriptions are unsupported, so
        // only that one purchase is processed.
        Timber.d(true, "queryPurchasesAsync()")

        var granularityInapp = true
        var granularitySubs = true
        // check inapp
        val inApp = HashSet<Purchase>()
        val purchasesResultInApp = playStoreBillingClient.queryPurchases(SkuType.INAPP)
        if (purchasesResultInApp?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d(true, "queryPurchasesAsync INAPP results: ${purchasesResultInApp.purchasesList?.size}")
            purchasesResultInApp.purchasesList?.apply {
                inApp.addAll(this)
            }
        } else {
            Timber.e("queryPurchasesAsync INAPP failed | ${purchasesResultInApp.billingResult.responseCode} | ${purchasesResultInApp.billingResult.debugMessage}")
            granularityInapp = false
        }

        val subs = HashSet<Purchase>()
        if (isSubscriptionSupported()) {
            val purchasesResultSubs = playStoreBillingClient.queryPurchases(SkuType.SUBS)
            if (purchasesResultSubs?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.d(true, "queryPurchasesAsync SUBS results: ${purchasesResultSubs.purchasesList?.size}")
                purchasesResultSubs.purchasesList?.apply {
                    subs.addAll(this)
                }
            } else {
                Timber.e("queryPurchasesAsync SUBS failed | ${purchasesResultSubs.billingResult.responseCode} | ${purchasesResultSubs.billingResult.debugMessage}")
                granularitySubs = false
            }
        } else granularitySubs = false

        when {
            granularityInapp && granularitySubs -> {
                // Merges both sets into one. Entries that are equal under Purchase.equals collapse
                // to one.
                val allPurchases = hashSetOf(*inApp.toTypedArray(), *subs.toTypedArray())
                if (allPurchases.isNotEmpty()) {
                    processPurchases(allPurchases)
                } else {
                    CoroutineScope(Job() + Dispatchers.IO).launch {
                        localCacheBillingClient.purchaseDao().deleteAll()
                    }
                }
            }
            granularityInapp -> processPurchases(inApp)
            granularitySubs -> processPurchases(subs)
        }
    }

    // persists the purchases with a valid signature, then acknowledges the purchased ones
    private fun processPurchases(purchasesResult: Set<Purchase>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        // Returns the launched Job. Purchases that fail Security.verifyPurchase are dropped. Every
        // verified purchase is written, pending ones included, but only PURCHASED ones are
        // acknowledged. Purchases in any other state are stored without being logged or
        // acknowledged.
        Timber.d(true, "processPurchases ($purchasesResult)")
        // Sized for the input set, which is the upper bound on how many purchases can be
        // acknowledged.
        val validPurchases = ArrayList<Purchase>(purchasesResult.size)
        val verifiedPurchases = purchasesResult.filter { isSignatureValid(it) }

        localCacheBillingClient.purchaseDao().insert(*verifiedPurchases.toTypedArray())

        verifiedPurchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING ->
                    Timber.d(true, "Received a pending purchase of SKU: ${purchase.sku}")

                Purchase.PurchaseState.PURCHASED ->
                    validPurchases.add(purchase)
            }
        }

        acknowledgePurchasesAsync(validPurchases)
    }

    private fun isSignatureValid(purchase: Purchase) = Security
        .verifyPurchase(context, purchase.originalJson, purchase.signature)

    /**
     * Skips purchases that are already acknowledged. After an OK answer the purchase is written
     * again on an IO coroutine. A failed acknowledgement is only reported; the purchase stays
     * cached unacknowledged until a later processPurchases tries again.
     */
    private fun acknowledgePurchasesAsync(purchases: List<Purchase>) =
        purchases.forEach { purchase ->
            if (purchase.isAcknowledged) {
                Timber.d(true, "purchase already acknowledged: $purchase")
                return@forEach
            } else {
                Timber.d(true, "acknowledge purchase: $purchase")
            }
            // Acknowledge item purchase
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { responseCode ->
                storeErrorResponse(responseCode)
                when (responseCode.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        Timber.d(true, "acknowledgePurchasesAsync done")
                        CoroutineScope(Job() + Dispatchers.IO).launch {
                            localCacheBillingClient.purchaseDao().insert(purchase)
                        }
                    }
                    else -> {
                        Timber.d(true, "acknowledgePurchasesAsync response is ${responseCode.debugMessage}")
                        WeatherExceptionHandler.trackException(
                            "acknowledgePurchasesAsync failed | $purchase | ${responseCode.debugMessage}"
                        )
                    }
                }
            }
        }

    /**
     * Turns the WeatherSku's purchase back into a Purchase with mapToPurchase. If that gives null,
     * the call is reported and returns without contacting the store.
     */
    fun consumePurchasesAsync(weatherSku: WeatherSku) {
        Timber.d(true, "consumePurchasesAsync()")
        val purchase = weatherSku.purchase?.let { mapToPurchase(it) }

        if (purchase == null) {
            WeatherExceptionHandler.trackException("can't consume - $weatherSku")
            return
        }

        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // OK and ITEM_NOT_OWNED both remove the cached purchase and query the store again, so the
        // cache matches what the store reports. Any other failure is reported, and the cache is
        // left unchanged.
        playStoreBillingClient.consumeAsync(consumeParams) { throwable, _ ->
            storeErrorResponse(throwable)
            when (throwable.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Timber.d(true, "consumePurchasesAsync() - done")
                    CoroutineScope(Job() + Dispatchers.IO).launch {
                        localCacheBillingClient.purchaseDao().delete(purchase)
                    }
                    queryPlayStore()
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    WeatherExceptionHandler.trackException("consumePurchasesAsync() - item not owned $weatherSku")
                    CoroutineScope(Job() + Dispatchers.IO).launch {
                        localCacheBillingClient.purchaseDao().delete(purchase)
                    }
                    queryPlayStore()
                }
                else -> {
                    Timber.w("consumePurchasesAsync() - failure: ${throwable.debugMessage}")
                    WeatherExceptionHandler.trackException("consume product failed: ${throwable.debugMessage}")
                }
            }
        }
    }

    /**
     * Removes the purchase only from the local cache, without contacting the store. Does nothing
     * if the sku has no purchase.
     */
    fun deletePurchase(sku: WeatherSku) {
        sku.purchase?.let {
            CoroutineScope(Job() + Dispatchers.IO).launch {
                localCacheBillingClient.purchaseDao().delete(mapToPurchase(it))
            }
        }
    }

    /**
     * Empties every table, so both LiveData sources emit empty lists and WeatherSkus is rebuilt
     * from empty data.
     */
    fun clearLocalDb() {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            localCacheBillingClient.clearAllTables()
        }
    }

    /**
     * When the client is ready it queries at once. Otherwise it connects, and a successful setup
     * queries through onBillingSetupFinished.
     */
    fun queryPlayStore() {
        if (playStoreBillingClient.isReady) {
            startQueries()
        } else {
            playStoreBillingClient.startConnection(this)
        }
    }

    /**
     * Checks whether subscriptions are supported; any error response is stored.
     */
    private fun isSubscriptionSupported(): Boolean {
        // Stays false for every code except OK. On SERVICE_DISCONNECTED a reconnect starts, and
        // subscriptions are skipped for this query round.
        var granularity = false
        val result = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        storeErrorResponse(result)

        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                granularity = true
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            else -> {
                Timber.w("isSubscriptionSupported() error: ${result.debugMessage}")
                val message = "Subscriptions not supported: ${result.debugMessage}"
                WeatherExceptionHandler.trackException(message)
            }
        }

        return granularity
    }
    // endregion purchases

    // region skuDetails
    private fun querySkuDetailsAsync(@SkuType skuType: String, skuList: List<String>) {
        // Marks this type as pending. The callback then stores values.orEmpty() even when the
        // query failed, so a failed type counts as empty. The database is written only once both
        // types have answered and at least one list is non-empty. If both come back empty, the
        // cache is kept.
        Timber.d(true, "querySkuDetailsAsync for $skuType")
        skuDetailsMap[skuType] = null
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()

        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, values ->
            storeErrorResponse(billingResult)
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Timber.d(true, "querySkuDetailsAsync for $skuType - skuDetails.size: ${values?.size}")
                }
                else -> Timber.w(
                    "querySkuDetailsAsync failed | $skuType | ${billingResult.responseCode} | " +
                            billingResult.debugMessage
                )
            }

            skuDetailsMap[skuType] = values.orEmpty()

            // An INAPP list that is null means that query is still pending, so nothing is written
            // yet.
            val skuListInapp = skuDetailsMap[SkuType.INAPP]
            val skuListSubs = skuDetailsMap[SkuType.SUBS]

            if (skuListInapp != null && skuListSubs != null && (skuListInapp.isNotEmpty() || skuListSubs.isNotEmpty())) {
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    when {
                        // An empty type leaves its cached rows in place, and only the other type's
                        // rows are replaced. For example, INAPP returns three items and SUBS
                        // fails: the INAPP rows are swapped for those three, and the cached SUBS
                        // rows stay.
                        skuListInapp.isEmpty() -> {
                            Timber.w("querySkuDetailsAsync() | skuListInapp is empty")
                            localCacheBillingClient.skuDetailsDao().deleteByTypeAndInsert(SkuType.SUBS, *skuListSubs.toTypedArray())
                        }
                        skuListSubs.isEmpty() -> {
                            Timber.w("querySkuDetailsAsync() | skuListSubs is empty")
                            localCacheBillingClient.skuDetailsDao()
                                .deleteByTypeAndInsert(SkuType.INAPP, *skuListInapp.toTypedArray())
                        }
                        else -> { // now that both list are not empty, simply clear db and insert items.
                            val skus = ArrayList<SkuDetails>()
                            skus.addAll(skuListInapp)
                            // When isHideSubscriptionSupport is set, subscriptions are left out,
                            // and the full replace removes any cached SUBS rows.
                            if (!repoDebug.isHideSubscriptionSupport) {
                                skus.addAll(skuListSubs)
                            } else {
                                Timber.w("isHideSubscriptionSupport == true")
                            }

                            localCacheBillingClient.skuDetailsDao().deleteAllAndInsert(*skus.toTypedArray())
                        }
                    }
                }
            }
        }
    }
    // endregion skuDetails

    fun launchBillingFlow(activity: Activity, weatherSku: WeatherSku) {
        // The sku is recorded before the flow starts, so the result in onPurchasesUpdated can be
        // matched to it. SkuDetails is rebuilt from originalJson, and any exception, such as
        // unparsable JSON, is reported instead of thrown. The return value of launchBillingFlow is
        // ignored; the outcome arrives through onPurchasesUpdated.
        Timber.i("launchBillingFlow() %s", weatherSku)
        try {
            currentPurchaseWeatherSku = weatherSku

            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(SkuDetails(weatherSku.originalJson)).build()
            playStoreBillingClient.launchBillingFlow(activity, flowParams)
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException(e)
        }
    }

    /**
     * An OK result clears the storage, and any other code overwrites it with that code and
     * message. The storage therefore holds at most the last non-OK result since the last OK answer
     * from any call.
     */
    fun storeErrorResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            errorStorage.clear()
        else
            errorStorage.store(billingResult.responseCode, billingResult.debugMessage)
    }
}
