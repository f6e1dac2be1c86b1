/*
 * Decides whether premium is active by combining Google and Huawei price lists that arrive through
 * LiveData observers, and turns features on or off to match. initialize must run first. It
 * registers the features. Unless the NEW_PREMIUM_SERVICE toggle is on, it then attaches observers
 * to both SKU streams and initializes the billing selector. Each SKU emission rebuilds the
 * PriceListImpl for that store. Only the store matching currentStoreSelection publishes to prices.
 * Purchase evaluation waits for the other store's prices when that store's services are available.
 * A consume request is held in a flag until a price list has been published.
 */
package com.sysato.androidclient.shop

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysato.androidclient.features.FeatureListImpl
import com.sysato.androidclient.features.implementations.adfree.FeatureAdFree
import com.sysato.androidclient.features.implementations.weathericons.FeatureIconSets
import com.sysato.androidclient.features.interfaces.Feature
import com.sysato.androidclient.features.interfaces.FeatureList
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.userproperty.PropertyProvider
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import com.sysato.shared.util.service.HuaweiServiceUtils
import com.sysato.shared.util.service.PlayServiceUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
@Deprecated("Use PremiumRepository instead")
class ProductPremium @Inject constructor(
    private val billingRepositorySelector: BillingRepositorySelector,
    private val voucherStorage: VoucherStorage,
    private val repoDebug: BillingRepoDebug,
    private val featureToggleService: FeatureToggleService,
    private val context: Context,
    @DispatcherMain private val mainDispatcher: CoroutineDispatcher
) : Product, PropertyProvider {

    /**
     * Stays UNKNOWN until setUserStoreSelection is called, and while it is UNKNOWN neither SKU
     * handler publishes to prices.
     */
    var currentStoreSelection = RepoType.UNKNOWN
        private set

    /**
     * Set by consumeIfRequired and cleared only after a published price list has run its consume,
     * so a request made before prices exist is retried from handlePrices.
     */
    private var consumePending: Boolean = false
    private val featureList = FeatureListImpl()

    override fun isAutoRenewing(): Boolean {
        return isAutoRenewingPurchase()
    }

    /**
     * Subscriptions are only reported as a tracked exception, and only non-subscription SKUs reach
     * the selector for consumption.
     */
    override fun startConsumeWorkflow(priceToConsume: Price) {
        if (priceToConsume.isSubscription) {
            WeatherExceptionHandler.trackException("cant consume subs: $priceToConsume")
        } else {
            billingRepositorySelector.consumePurchasesAsync(priceToConsume.weatherSku)
        }
    }

    /**
     * Notifies history and enables every feature unconditionally, while maybeActivate calls this
     * only when history.lastState is not already true.
     */
    override fun onActivate() {
        history.onActivate()
        features.forEach { it.onEnable() }
    }

    override fun onDeactivate() {
        history.onDeactivate()
        features.forEach { it.onDisable() }
    }

    override val adFree: FeatureAdFree = Feature.Factory.createAdFree(context)
    override val iconSets: FeatureIconSets = Feature.Factory.createIconsSets(context)
    private val priceListLiveData = MutableLiveData<PriceList>()
    override val prices: LiveData<PriceList> = priceListLiveData
    override val features: FeatureList = featureList
    private val history: ProductHistory = ProductHistoryImpl(context, this)
    override val key: String = "Premium"

    /**
     * Features are added before the toggle check, so they are registered even on the early return.
     */
    suspend fun initialize() {
        featureList.add(adFree)
        featureList.add(iconSets)

        if (featureToggleService.getState(FeatureToggle.NEW_PREMIUM_SERVICE)) {
            return
        } else {
            // observeForever has to be called on the main thread, hence the switch to
            // mainDispatcher. These observers are never removed in this class.
            withContext(mainDispatcher) {
                billingRepositorySelector.googleSkus
                    .observeForever { weatherSkus ->
                        handleGoogleWeatherSkus(weatherSkus)
                    }
                billingRepositorySelector.huaweiSkus
                    .observeForever { weatherSkus ->
                        handleHuaweiWeatherSkus(weatherSkus)
                    }
            }
            billingRepositorySelector.initialize(context)
        }
    }

    /**
     * Example: on a device with both Play and Huawei services, if Google SKUs arrive first,
     * googlePrices is set while huaweiPrices is still null, so only a log line is written. When
     * the Huawei SKUs arrive later, googlePrices is non-null and handlePurchases runs. Without
     * Huawei services, the Google handler evaluates purchases immediately.
     */
    private fun handleGoogleWeatherSkus(weatherSkus: WeatherSkus) {
        val prices = PriceListImpl(weatherSkus, billingRepositorySelector, repoDebug, this)
        googlePrices = prices
        if (currentStoreSelection == RepoType.GOOGLE) {
            handlePrices(prices)
        }
        if (HuaweiServiceUtils.isAvailable(context) && huaweiPrices == null) {
            Timber.d("google prices ready but waiting for huawei prices to continue with purchases")
        } else {
            handlePurchases()
        }
    }

    private fun handleHuaweiWeatherSkus(weatherSkus: WeatherSkus) {
        // Each emission replaces the previous list for this store. It is published only if the
        // user chose Huawei.
        val prices = PriceListImpl(weatherSkus, billingRepositorySelector, repoDebug, this)
        huaweiPrices = prices
        if (currentStoreSelection == RepoType.HUAWEI) {
            handlePrices(prices)
        }
        if (PlayServiceUtils.isAvailable(context) && googlePrices == null) {
            Timber.d("huawei prices ready but waiting for google prices to continue with purchases")
        } else {
            handlePurchases()
        }
    }

    private fun handlePrices(prices: PriceListImpl) {
        priceListLiveData.postValue(prices)
        doConsumeIfPending(context)
    }

    /**
     * An active voucher activates premium regardless of purchases. Otherwise premium is active
     * only when the longest purchase's expire date does not expire before a fresh ExpireDate().
     * With no purchase, the chain yields null, which becomes false and deactivates.
     */
    private fun handlePurchases() {
        if (voucherStorage.hasActiveVoucher()) {
            maybeActivate()
        } else {
            val hasPurchase = getLongestPurchase()?.expireDate?.expiresBefore(ExpireDate())?.not()
                ?: false
            if (hasPurchase) {
                maybeActivate()
            } else {
                maybeDeactivate()
            }
        }
    }

    /**
     * Huawei's purchase is returned when Google has none, or when Google's expires before
     * Huawei's. Otherwise Google's purchase wins, including ties and the case where Huawei has
     * none. Both missing gives null.
     */
    override fun getLongestPurchase(): Price? {
        val longestGooglePurchase = googlePrices?.purchasedLongest
        val longestHuaweiPurchase = huaweiPrices?.purchasedLongest

        return if (longestGooglePurchase == null ||
            (longestHuaweiPurchase != null && longestGooglePurchase.expiresBefore(longestHuaweiPurchase))
        ) {
            longestHuaweiPurchase
        } else {
            longestGooglePurchase
        }
    }

    /**
     * onActivate runs only on a state change, but maybeEnable is called on every feature on every
     * evaluation.
     */
    private fun maybeActivate() {
        if (history.lastState != true) {
            onActivate()
        }
        features.forEach { it.maybeEnable() }
    }

    private fun maybeDeactivate() {
        if (history.lastState != false) {
            onDeactivate()
        }
        features.forEach { it.maybeDisable() }
    }

    override fun reloadPrices() {
        billingRepositorySelector.reloadPrices()
    }

    fun isAutoRenewingPurchase(): Boolean {
        return billingRepositorySelector.isPurchaseAutoRenewing()
    }

    /**
     * The new selection does not republish prices here. The matching store's list is posted on its
     * next SKU emission.
     */
    override fun setUserStoreSelection(selection: RepoType) {
        currentStoreSelection = selection
        billingRepositorySelector.setActiveRepoByUserSelection(selection)
    }

    override fun clearAllStoredStates() {
        features.forEach { it.clearAllStoredStates() }
        history.clearAllStates()
    }

    override fun consumeIfRequired(context: Context) {
        consumePending = true
        doConsumeIfPending(context)
    }

    /**
     * Returns at once unless a consume was requested.
     */
    private fun doConsumeIfPending(context: Context) {
        if (!consumePending) {
            return
        }

        // A voucher that has an expire date but is no longer active is cleared. If no price list
        // is published, or it has no shortest purchase, premium is deactivated.
        if (!voucherStorage.hasActiveVoucher() && voucherStorage.hasVoucherExpireDate()) {
            voucherStorage.clear()

            if (priceListLiveData.value?.purchasedShortest == null) {
                // User doesn't have any active voucher anymore or a paid subscription.
                maybeDeactivate()
            }
        }

        // Stays pending until a price list is available
        priceListLiveData.value?.let {
            it.consumeIfRequired(context)
            consumePending = false
        }
    }

    /**
     * With no published price list, a single Shop property saying "PriceList: null" is reported.
     */
    override fun getProperties(): List<UserProperty> {
        return priceListLiveData.value?.properties ?: listOf(
            UserProperty(
                UserPropertyType.Shop,
                "PriceList: null"
            )
        )
    }

    /**
     * Written only by the SKU handlers. It stays null until this store's first emission, and the
     * other store's handler checks that null to decide whether to wait.
     */
    var googlePrices: PriceListImpl? = null
        private set

    var huaweiPrices: PriceListImpl? = null
        private set
}
