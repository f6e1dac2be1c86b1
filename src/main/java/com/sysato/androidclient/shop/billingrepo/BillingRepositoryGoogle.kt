/*
 * Connects to Google Play Billing, loads product details and purchases, stores them through the
 * two DAOs, and publishes the combined state as `weatherSkus`. Each DAO's LiveData feeds a
 * MediatorLiveData, which emits only after both a product list and a purchase list have arrived.
 * Callers must first run `initialize` or `queryPlayStore` to connect; a successful setup calls
 * `startQueries`, which loads in-app and subscription details and then purchases. Purchases,
 * whether queried or delivered to `onPurchasesUpdated`, are filtered by signature, stored, and
 * acknowledged when purchased. Almost every BillingResult passes through `storeErrorResponse`, and
 * `currentPurchaseWeatherSku` remembers the item of the last launched flow for tracking.
 */
package com.sysato.androidclient.shop.billingrepo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.RepoType
import com.sysato.androidclient.shop.ShopTracking
import com.sysato.androidclient.shop.WeatherSku
import com.sysato.androidclient.shop.WeatherSkus
import com.sysato.androidclient.shop.interfaces.BillingRepositorySync
import com.sysato.androidclient.shop.mapToPurchase
import com.sysato.androidclient.shop.mapToPurchaseListWetter
import com.sysato.androidclient.shop.mapToPurchaseWetter
import com.sysato.androidclient.shop.mapToSkuDetailsWetter
import com.sysato.billing.database.google.purchase.PurchaseDaoGoogle
import com.sysato.billing.database.google.skudetails.SkuDetailsDaoGoogle
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.service.PlayServiceUtils
import com.sysato.shared.util.showToast
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * One shared instance that is also the PurchasesUpdatedListener given to the client, so every
 * outcome of `launchBillingFlow` comes back through `onPurchasesUpdated`.
 */
@Singleton
class BillingRepositoryGoogle @Inject constructor(
    private val context: Context,
    private val errorStorage: PlayStoreErrorStorage,
    private val repoDebug: BillingRepoDebug,
    private val skuDetailsDaoGoogle: SkuDetailsDaoGoogle,
    private val purchaseDaoGoogle: PurchaseDaoGoogle,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher
) : PurchasesUpdatedListener, BillingRepositorySync {

    /**
     * Created on first access, using the application context rather than the constructor's
     * context. Pending purchases are enabled, so PENDING purchases can reach `processPurchases`,
     * which stores them but does not acknowledge them.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /**
     * Written only by the two sources added in `init`, and only when Play services are available;
     * otherwise it never emits.
     */
    private val _weatherSkusLiveData by lazy { MediatorLiveData<WeatherSkus>() }
    override val weatherSkus: LiveData<WeatherSkus>
        get() = _weatherSkusLiveData

    /**
     * Unwraps each cached row to its SkuDetails payload through `data`.
     */
    private val skuDetailsListLiveData  by lazy {
        skuDetailsDaoGoogle.getSkuDetails().map { list ->
            list.map { it.data }
        }
    }

    /**
     * Declared nullable so that the purchase source in `init` can ignore null emissions.
     */
    private val purchasesListLiveData: LiveData<List<Purchase>?> by lazy {
        purchaseDaoGoogle.getPurchases().map { cachedPurchase ->
            cachedPurchase.map { it.data }
        }
    }

    // backing vars for liveData mapping
    private var skuDetailsList: List<SkuDetails>? = null
    /**
     * A null value means "not loaded yet" and holds back emission, while an empty list counts as
     * loaded.
     */
    private var purchasesList: List<Purchase>? = null

    /**
     * One slot per SKU type. It is set to null when a query starts and to the result, or an empty
     * list, when its callback returns. `querySkuDetailsAsync` reads both slots to choose what to
     * write.
     */
    private val skuDetailsMap = HashMap<String, List<SkuDetails>?>()

    /**
     * Every DAO write, reconnect and query launched from callbacks runs here on the IO dispatcher;
     * callers never wait for these jobs.
     */
    private val coroutineScope = CoroutineScope(dispatcherIO)

    /**
     * Set by `launchBillingFlow` and cleared on cancel or failure but not on OK, so
     * `isPurchaseAutoRenewing` keeps reporting on the last launched item after a successful
     * purchase.
     */
    private var currentPurchaseWeatherSku: WeatherSku? = null
    var shopTracking: ShopTracking? = null

    override val isPurchaseAutoRenewing: Boolean
        get() {
            // False when no flow was launched or the remembered item has no purchase.
            return currentPurchaseWeatherSku?.purchase?.isAutoRenewing ?: false
        }

    init {
        // Without Play services no sources are attached, so `weatherSkus` stays without a value.
        if (PlayServiceUtils.isAvailable(context)) {
            // For example, if product details arrive first, `purchasesList` is still null and
            // nothing is emitted; the later purchase emission finds `skuDetailsList` set and emits
            // the combined value.
            _weatherSkusLiveData.addSource(skuDetailsListLiveData) { skuDetails ->
                Timber.d("skuDetailsList updated")
                skuDetailsList = skuDetails
                val purchase = purchasesList
                if (purchase != null) {
                    _weatherSkusLiveData.value =
                        WeatherSkus(
                            skuDetailsListLiveData = skuDetailsList?.mapToSkuDetailsWetter()
                                ?: emptyList(),
                            purchasesListLiveData = purchase.mapToPurchaseListWetter(),
                            repoDebug = repoDebug,
                            repoType = RepoType.GOOGLE
                        )
                }
            }
            // A null emission is skipped and leaves the previous `purchasesList` in place.
            _weatherSkusLiveData.addSource(purchasesListLiveData) { purchases ->
                if (purchases != null) {
                    Timber.d("purchasesList updated")
                    purchasesList = purchases
                    val sku = skuDetailsList
                    if (sku != null) {
                        _weatherSkusLiveData.value =
                            WeatherSkus(
                                skuDetailsListLiveData = sku.mapToSkuDetailsWetter(),
                                purchasesListLiveData = purchasesList?.mapToPurchaseListWetter()
                                    ?: emptyList(),
                                repoDebug = repoDebug,
                                repoType = RepoType.GOOGLE
                            )
                    }
                }
            }
        }
    }

    /**
     * The `context` argument is not used; the client is built from the constructor's context.
     */
    override suspend fun initialize(context: Context) {
        connectToPlayBillingService()
    }

    /**
     * If the client is already connected, it returns at once. A null result means the service
     * disconnected before setup finished, and the method then calls itself again straight away.
     * Any other result is recorded, and only OK starts the queries.
     */
    private suspend fun connectToPlayBillingService() {

        if (billingClient.isReady) {
            return
        }

        val billingResult = startConnection()
        if (billingResult == null) {
            connectToPlayBillingService()
            return
        }

        storeErrorResponse(billingResult)

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            startQueries()
        }
    }

    /**
     * Turns the listener into a suspension that resumes with null on disconnect and with the
     * result on setup finished. The `isActive` checks matter because the listener can fire again
     * later, and resuming a continuation twice throws.
     */
    private suspend fun startConnection(): BillingResult? {
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) {
                        continuation.resume(billingResult)
                    }
                }
            })
        }
    }

    /**
     * Launches the queries without checking `isReady`, unlike `queryPlayStore`.
     */
    override fun reloadPrices() {
        coroutineScope.launch {
            startQueries()
        }
    }

    /**
     * The two detail queries are only started, not awaited, so their callbacks can come back after
     * `queryPurchases` has already finished.
     */
    private suspend fun startQueries() {
        // load skus
        querySkuDetailsAsync(IN_APP_PURCHASES, SkuKey.getTickets())
        querySkuDetailsAsync(SUBSCRIPTIONS, SkuKey.getSubs())

        // check if we have any purchases to show in UI
        queryPurchases()
    }

    /**
     * Queries the in-app and subscription purchases and pushes them to the database,
     * which results in a UI update.
     */
    private suspend fun queryPurchases() {
        // Each type gets its own set, so one type failing does not throw away the other's results.
        val resultHashSetInappPurchases = HashSet<Purchase>()

        // query inapp-purchases
        val success = queryPurchases(IN_APP_PURCHASES, resultHashSetInappPurchases)

        val resultHashSetSubsPurchases = HashSet<Purchase>()

        // query subscription-purchases
        val successSubs =
            isSubscriptionSupported() && queryPurchases(SUBSCRIPTIONS, resultHashSetSubsPurchases)

        // Example: in-app returns two purchases and subscriptions are unsupported, so
        // `successSubs` is false (the `&&` skips the query) and only the two in-app purchases are
        // processed. If both fail, nothing is written and the stored purchases stay as they were.
        if (success && successSubs) {
            processPurchases(
                hashSetOf(
                    *resultHashSetInappPurchases.toTypedArray(),
                    *resultHashSetSubsPurchases.toTypedArray()
                )
            )
        } else if (success) {
            processPurchases(resultHashSetInappPurchases)
        } else if (successSubs) {
            processPurchases(resultHashSetSubsPurchases)
        }
    }

    /**
     * Adds to the caller's set only on OK, and resumes with false for any other response code.
     */
    private suspend fun queryPurchases(type: String, resultHashSetAllPurchases: HashSet<Purchase>): Boolean {
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(type) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    resultHashSetAllPurchases.addAll(purchases)
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                } else {
                    Timber.e("queryPurchasesAsync $type failed | ${result.responseCode} | ${result.debugMessage}")
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            }
        }
    }

    /**
     * Stores the purchases with a valid signature in the database and acknowledges
     * the purchased ones among them.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) {
        // Runs in the background; the caller continues before anything is stored.
        coroutineScope.launch {
            val validPurchases = ArrayList<Purchase>(purchasesResult.size)

            // A purchase that fails `Security.verifyPurchase` is neither stored nor acknowledged.
            val verifiedPurchases = purchasesResult.filter { purchase ->
                val signatureValid = isSignatureValid(purchase)
                if (!signatureValid) {
                    Timber.w("Purchase with invalid signature not stored: ${purchase.skus.firstOrNull() ?: "<no sku>"}")
                }
                signatureValid
            }

            // Every verified purchase is stored, pending ones included.
            purchaseDaoGoogle.insert(*verifiedPurchases.toTypedArray())

            // Pending purchases are only logged; any other state is ignored.
            verifiedPurchases.forEach { purchase ->
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> {
                        val pendingSkuName = purchase.skus.firstOrNull() ?: "<no sku>"
                        Timber.d("Received a pending purchase of SKU: $pendingSkuName")
                    }
                    Purchase.PurchaseState.PURCHASED -> {
                        validPurchases.add(purchase)
                    }
                }
            }
            // Receives only the PURCHASED entries.
            acknowledgePurchasesAsync(validPurchases)
        }
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            context,
            purchase.originalJson,
            purchase.signature
        )
    }

    /**
     * Calls the acknowledgePurchase API of the Google Play Billing library for
     * every purchase that is not acknowledged yet.
     *
     * @param purchases is List of [Purchase] fetched in queryPurchase() call
     */
    private fun acknowledgePurchasesAsync(purchases: List<Purchase>) {
        // Purchases that are already acknowledged are skipped, and each remaining one gets its own
        // request.
        for (purchase in purchases) {
            if (!purchase.isAcknowledged) {

                val acknowledgePurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    storeErrorResponse(billingResult)
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // Stores the purchase again after a successful acknowledgment. On failure
                        // it is only reported; it stays stored unacknowledged, and a later
                        // `queryPurchases` tries again because it is still unacknowledged.
                        coroutineScope.launch {
                            purchaseDaoGoogle.insert(purchase)
                        }
                    } else {
                        Timber.d("acknowledgePurchasesAsync response is " + billingResult.debugMessage)
                        WeatherExceptionHandler.trackException("acknowledgePurchasesAsync failed | $purchase | ${billingResult.debugMessage}")
                    }
                }
            }
        }
    }

    /**
     * OK gives true. SERVICE_DISCONNECTED waits for a reconnect, which on OK runs `startQueries`
     * again, but still returns false for the current round. Any other code is reported and gives
     * false.
     */
    private suspend fun isSubscriptionSupported(): Boolean {
        val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        storeErrorResponse(billingResult)
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> true
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
                false
            }
            else -> {
                Timber.w("isSubscriptionSupported() error: ${billingResult.debugMessage}")
                WeatherExceptionHandler.trackException("Subscriptions not supported: ${billingResult.debugMessage}")
                false
            }
        }
    }

    /**
     * Query all products from Play Billing given the specified [skuType] and store them in the
     * database. An empty list is stored if the query returns no products. see [skuDetailsMap]
     */
    private fun querySkuDetailsAsync(skuType: String, skuList: List<String>) {
        Timber.d("querySkuDetailsAsync for $skuType")
        // Only this type's slot is reset, so a result for this type that has not yet returned
        // counts as empty, while the other type keeps its last value.
        skuDetailsMap[skuType] = null

        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(skuType)
                .build()

        // An error still stores the code, and a null list becomes an empty list for this type.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetails ->
            storeErrorResponse(billingResult)

            skuDetailsMap[skuType] = skuDetails ?: emptyList()

            val skuListInapp = skuDetailsMap[IN_APP_PURCHASES] ?: emptyList()
            val skuListSubs = skuDetailsMap[SUBSCRIPTIONS] ?: emptyList()
            // If both slots are empty, nothing is written and the stored products stay, for
            // example when both queries fail.
            if (skuListInapp.isNotEmpty() || skuListSubs.isNotEmpty()) {
                coroutineScope.launch {
                    when {
                        // Example: `startQueries` asks for in-app first, then subscriptions. If
                        // the subscription callback returns first, the in-app slot is still null,
                        // so only SUBSCRIPTIONS rows are replaced. When the in-app callback
                        // follows, both lists are filled and the `else` branch replaces every row.
                        skuListInapp.isEmpty() -> {
                            Timber.w("querySkuDetailsAsync() | skuListInapp is empty")
                            skuDetailsDaoGoogle.deleteByTypeAndInsert(SUBSCRIPTIONS, *skuListSubs.toTypedArray())
                        }
                        skuListSubs.isEmpty() -> {
                            Timber.w("querySkuDetailsAsync() | skuListSubs is empty")
                            skuDetailsDaoGoogle.deleteByTypeAndInsert(IN_APP_PURCHASES, *skuListInapp.toTypedArray())
                        }
                        else -> {
                            val skuList = ArrayList<SkuDetails>().apply {
                                addAll(skuListInapp)
                                // The hide flag takes effect only in this branch; the
                                // subscription-only branch above still writes subscriptions.
                                if (!repoDebug.isHideSubscriptionSupport) {
                                    addAll(skuListSubs)
                                } else {
                                    Timber.w("isHideSubscriptionSupport == true")
                                }
                            }
                            skuDetailsDaoGoogle.deleteAllAndInsert(*skuList.toTypedArray())
                        }
                    }

                }
            }

        }
    }

    /**
     * Launching the billing flow.
     *
     * @param activity the activity to use
     * @param weatherSku SkuDetails
     */
    override fun launchBillingFlow(activity: Activity, weatherSku: WeatherSku) {
        try {
            // Remembered before launching, so the cancel and failure branches of
            // `onPurchasesUpdated` can find it.
            currentPurchaseWeatherSku = weatherSku
            // SkuDetails is rebuilt from the stored JSON, and that constructor throws on malformed
            // JSON; the catch reports the exception. The BillingResult returned by
            // `launchBillingFlow` is not read.
            val params = BillingFlowParams.newBuilder()
                .setSkuDetails(SkuDetails(weatherSku.originalJson))
                .build()
            billingClient.launchBillingFlow(activity, params)
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException(e)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.d("onPurchasesUpdated()")
        // The result is recorded before branching, so OK clears any stored error.
        storeErrorResponse(billingResult)
        when (billingResult.responseCode) {
            // Only reconnects; the purchase list in this callback is not processed.
            BillingResponseCode.SERVICE_DISCONNECTED -> coroutineScope.launch {
                connectToPlayBillingService()
            }
            BillingResponseCode.OK -> {
                // OK with no purchases is reported, then Play is queried again so that the stored
                // purchases reflect its current state.
                if (purchases.isNullOrEmpty()) {
                    WeatherExceptionHandler.trackException("response code == OK but purchases == null | ${billingResult.debugMessage}")

                    // trigger a refresh 1st, then insert into db in processPurchases()
                    coroutineScope.launch {
                        queryPurchases()
                    }
                } else {
                    // Storing and tracking run as separate coroutines, so tracking does not wait
                    // for the insert.
                    processPurchases(purchases.toSet())
                    trackPurchases(purchases)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                // Tracked with the remembered SKU, then cleared so a later callback does not
                // report it again.
                currentPurchaseWeatherSku?.run { shopTracking?.trackPurchaseCancel(sku) }
                currentPurchaseWeatherSku = null
            }

            // Refreshes purchases so that the owned item appears in storage; the remembered SKU is
            // kept.
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                coroutineScope.launch {
                    queryPurchases()
                }
            }
            else -> {
                Timber.e("purchase failed: ${billingResult.debugMessage} | ${billingResult.responseCode}")
                WeatherExceptionHandler.trackException("purchase failed | ${billingResult.responseCode} | ${billingResult.debugMessage}")
                // Failure is tracked, shown to the user as a toast, and the remembered SKU is
                // cleared.
                context.showToast(R.string.shop_purchase_failed, false)
                currentPurchaseWeatherSku?.run { shopTracking?.trackPurchaseFailure(sku) }
                currentPurchaseWeatherSku = null
            }
        }
    }


    /**
     * Each purchase is looked up in its own coroutine by its first SKU, or by an empty string when
     * it has none.
     */
    private fun trackPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            coroutineScope.launch {
                val skuString = purchase.skus.firstOrNull() ?: ""
                val skuDetails = skuDetailsDaoGoogle.getSkuDetails(skuString).data
                // Nothing is tracked when `shopTracking` is null; otherwise the premium view is
                // also tracked once per purchase.
                shopTracking?.run {
                    trackViewShopPremium()
                    trackPurchaseSuccess(
                        WeatherSku(
                            skuDetails = skuDetails.mapToSkuDetailsWetter(),
                            purchase = purchase.mapToPurchaseWetter(),
                            repoDebug = repoDebug,
                            repoType = RepoType.GOOGLE
                        )
                    )
                }
            }
        }
    }

    /**
     * Consumes the purchase of the given [weatherSku] if there is one.
     *
     * @param weatherSku the info about the purchase
     */
    override fun consumePurchasesAsync(weatherSku: WeatherSku) {
        // Maps the app-side purchase back to a Play Purchase to get its token.
        val purchase = weatherSku.purchase?.mapToPurchase()


        if (purchase != null) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                storeErrorResponse(billingResult)
                when (billingResult.responseCode) {
                    // ITEM_NOT_OWNED is handled like OK: the row is removed and Play is queried
                    // again, so storage follows the store's state.
                    BillingResponseCode.ITEM_NOT_OWNED, BillingResponseCode.OK -> {
                        deleteFromDb(purchase)
                        queryPlayStore()
                    }
                    else -> {
                        WeatherExceptionHandler.trackException("consume product failed: ${billingResult.debugMessage}")
                    }
                }
            }

        } else {
            // Reports the SKU when it carries no purchase and does not call the client.
            WeatherExceptionHandler.trackException("can't consume - ${weatherSku}")
        }
    }

    /**
     * Deletes a purchase entry from database
     *
     * @param purchase the purchase to delete
     */
    private fun deleteFromDb(purchase: Purchase) {
        // Runs in the background; callers cannot tell when the row is gone.
        coroutineScope.launch {
            purchaseDaoGoogle.delete(purchase)
        }
    }


    /**
     * Sets the [ShopTracking] used for shop-purchase-tracking
     *
     * @param context appContext
     * @param tracking ShopTracking
     */

    override fun setupShopTracking(context: Context, tracking: ShopTracking) {
        // The `context` argument is ignored; only the tracking object is kept.
        this.shopTracking = tracking
    }

    override fun requestShopTracking(): ShopTracking? {
        return shopTracking
    }

    /**
     * Removes only the local row and does nothing when the SKU has no purchase; Play itself is not
     * contacted.
     */
    override fun deletePurchase(sku: WeatherSku) {
        sku.purchase?.let { purchase ->
            coroutineScope.launch {
                purchaseDaoGoogle.delete(purchase.mapToPurchase())
            }
        }
    }

    override fun queryPlayStore() {
        coroutineScope.launch {
            // When already connected it queries directly; otherwise connecting runs `startQueries`
            // if setup returns OK.
            if (billingClient.isReady) {
                startQueries()
            } else {
                connectToPlayBillingService()
            }
        }
    }

    override fun onAppGalleryPurchaseFlowResult(requestCode: Int, resultCode: Int, data: Intent) {
        // On this variant the method only reports the call with its arguments.
        WeatherExceptionHandler.trackException("This method should never be called on Google variant! Inspection required. \n requestCode:$requestCode\n resultcode:$resultCode\n data:$data")
    }

    /**
     * These type strings serve as keys in `skuDetailsMap` and as the type passed to the SKU DAO.
     */
    companion object {
        // BillingClient.SkuType.INAPP
        const val IN_APP_PURCHASES = BillingClient.SkuType.INAPP
        // BillingClient.SkuType.SUBS
        const val SUBSCRIPTIONS = BillingClient.SkuType.SUBS
    }

    /**
     * The latest result wins: any non-OK code overwrites the stored error and any OK clears it. So
     * an OK from an unrelated call, such as an acknowledgment, erases an earlier error.
     */
    private fun storeErrorResponse(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingResponseCode.OK) {
            errorStorage.store(billingResult.responseCode, billingResult.debugMessage)
        } else {
            errorStorage.clear()
        }
    }
}
