package com.sysato.androidclient.shop.pur

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.webviews.GenericWebViewActivity
import com.sysato.androidclient.shop.ShopTracker
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.androidclient.shop.mappers.toProductStateList
import com.sysato.androidclient.utils.LegalType
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.service.success
import com.sysato.billing.uimodel.ProductType
import com.sysato.billing.uimodel.PurchasePeriod
import com.sysato.billing.uimodel.PurchaseState
import com.sysato.billing.util.getMaxExpiryDate
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.shared.url.WetterUrlBuilder
import com.sysato.shared.util.hasDataConnection
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

/**
 * The Compose shop (in the app and in onboarding): loads the premium state or the products of the
 * screen type, buys the selected product, and tells the screens where to go ([shopScreenAction])
 * and what to open ([shopUiAction]).
 */
class ShopScreenViewModel(
    private val appLocaleManager: AppLocaleManager,
    private val wetterUrlBuilder: WetterUrlBuilder,
    private val billingRepository: BillingRepository,
    private val purchaseRepository: PurchaseRepository,
    private val premiumRepository: PremiumRepository,
    private val metaUrlConfigService: MetaUrlConfigService,
    private val shopTracker: ShopTracker,
) : ViewModel() {

    private val _shopUiState = MutableStateFlow(ShopUiState(isLoading = true, isBillingConnected = premiumRepository.isBillingConnected))
    val shopUiState: StateFlow<ShopUiState> = _shopUiState.asStateFlow()

    private val _shopScreenAction = MutableSharedFlow<ShopScreenAction>(replay = 1)
    val shopScreenAction: SharedFlow<ShopScreenAction> = _shopScreenAction.asSharedFlow()

    private val _shopUiAction = MutableSharedFlow<ShopUIAction>(extraBufferCapacity = 1)
    val shopUiAction: SharedFlow<ShopUIAction> = _shopUiAction.asSharedFlow()

    private var type: ShopScreenType = ShopScreenType.InApp

    init {
        premiumRepository.billingConnectedStateFlow
            .onEach { connected -> _shopUiState.update { it.copy(isBillingConnected = connected) } }
            .launchIn(viewModelScope)
    }

    fun initialize(type: ShopScreenType) {
        this.type = type
        load()
    }

    fun onScreenResumed(item: ShopNavigationItem) {
        when (item) {
            ShopNavigationItem.PREMIUM -> shopTracker.trackViewShopPremium()
            ShopNavigationItem.PRODUCTS_APP, ShopNavigationItem.PRODUCTS_ONBOARDING -> shopTracker.trackViewShop()
            else -> Unit
        }
    }

    fun onUserAction(action: ShopUserAction) {
        when (action) {
            is ProductClicked -> _shopUiState.update { it.copy(selectedProduct = action.product) }
            is SubscribeClicked -> purchase(action)
            TermsOfUseClicked -> _shopUiAction.tryEmit(
                OpenEULA(
                    liveUrl = wetterUrlBuilder.appendStyleParams(metaUrlConfigService.config.eulaUrl),
                    offlineUrl = LegalType.EULA.getOfflineUrl(appLocaleManager.supportedLanguageOrDefault),
                ),
            )
            ManageSubscriptionClicked -> _shopUiAction.tryEmit(OpenSubscriptionCenter(SUBSCRIPTION_CENTER))
            RetryOnErrorClicked -> load()
            SignInToGooglePlayClicked -> _shopUiAction.tryEmit(OpenGooglePlayStore)
            ContactSupportOnErrorClicked -> _shopUiAction.tryEmit(OpenSupportEmail)
            BackArrowClicked -> _shopUiAction.tryEmit(if (type == ShopScreenType.InOnboarding) NavigateBack else Close)
            is ContinueClicked -> _shopUiAction.tryEmit(Close)
            is LearnMoreClicked -> openPrivacyPolicy(action.context)
        }
    }

    private fun load() {
        _shopUiState.update { it.copy(isLoading = true, isError = false) }
        _shopScreenAction.tryEmit(Loading)
        viewModelScope.launch {
            premiumRepository.fetchPremium(true)
            if (premiumRepository.isPremium()) loadPremium() else loadProducts()
        }
    }

    /**
     * The purchase that lasts longest describes the premium state; with premium from a voucher
     * only, no purchase is known and the premium screen shows no dates.
     */
    private suspend fun loadPremium() {
        val purchases = billingRepository.getAllPurchases().purchases.orEmpty()
            .filter { it.purchaseState == PurchaseState.PURCHASED }
        val products = billingRepository.getAllProducts().products.orEmpty()
        val subsProducts = products.filter { it.type == ProductType.SUBSCRIPTION }
        val longest = purchases.maxByOrNull { listOf(it).getMaxExpiryDate(subsProducts, null) }
        val product = longest?.items?.firstOrNull()?.let { item -> products.firstOrNull { it.id == item.id } }
        val trialPeriod = product?.trialPeriod?.takeIf { !it.isZero }
        _shopUiState.update {
            it.copy(
                isLoading = false,
                isError = false,
                isPremium = true,
                expireDate = longest?.let { purchase -> listOf(purchase).getMaxExpiryDate(subsProducts, null) },
                isAutoRenewing = longest?.autoRenewing ?: false,
                trialPeriod = trialPeriod,
                isInTrialPeriod = trialPeriod != null &&
                    longest.purchaseDateTime.plus(trialPeriod).isAfter(OffsetDateTime.now()),
                purchasePeriod = product?.purchasePeriod?.let { period ->
                    if (period.years > 0) PurchasePeriod.ANNUAL else PurchasePeriod.MONTHLY
                },
            )
        }
        _shopScreenAction.tryEmit(Premium)
    }

    /**
     * A null product list means the store could not be read: the error screen is shown. Only
     * active products of the screen type's product types are offered; a yearly subscription is
     * selected first.
     */
    private suspend fun loadProducts() {
        val products = billingRepository.getAllProducts().products
            ?.filter { it.isActive && it.type in type.productTypes }
            ?.toProductStateList()
        if (products == null) {
            _shopUiState.update { it.copy(isLoading = false, isError = true, isPremium = false, products = null) }
            _shopScreenAction.tryEmit(Failure)
            return
        }
        val subscriptions = products.filter { it.isSubscription }
        val tickets = products.filterNot { it.isSubscription }
        _shopUiState.update {
            it.copy(
                isLoading = false,
                isError = false,
                isPremium = false,
                products = products,
                allProducts = products,
                subscriptionProducts = subscriptions,
                ticketProducts = tickets,
                selectedProduct = it.selectedProduct?.takeIf { selected -> selected in products }
                    ?: subscriptions.firstOrNull { product -> product.isYearly }
                    ?: products.firstOrNull(),
            )
        }
        _shopScreenAction.tryEmit(if (type == ShopScreenType.InOnboarding) ProductsInOnboarding else ProductsInApp)
    }

    /**
     * A bought product leads to the premium state (in onboarding to the opt-in screen first); a
     * cancelled purchase leaves the products as they are; any other failure shows the error screen.
     */
    private fun purchase(action: SubscribeClicked) {
        val product = _shopUiState.value.selectedProduct?.product ?: return
        viewModelScope.launch {
            val response = purchaseRepository.purchaseProduct(action.activity, product)
            if (response.response.success()) {
                shopTracker.trackPurchaseSuccess(response.purchases)
                if (type == ShopScreenType.InOnboarding) {
                    premiumRepository.fetchPremium(true)
                    _shopScreenAction.tryEmit(PremiumOptIn)
                } else {
                    load()
                }
            } else {
                shopTracker.trackPurchaseFailure(response.purchases)
                if (response.response.type != BillingResponseType.USER_CANCELLED) {
                    _shopUiState.update { it.copy(isError = true) }
                    _shopScreenAction.tryEmit(Failure)
                }
            }
        }
    }

    /**
     * The opt-in's "learn more" link: the privacy policy, offline when there is no connection.
     */
    private fun openPrivacyPolicy(context: Context) {
        val url = if (context.hasDataConnection()) {
            wetterUrlBuilder.appendStyleParams(metaUrlConfigService.config.privacyUrl)
        } else {
            LegalType.PRIVACY.getOfflineUrl(appLocaleManager.supportedLanguageOrDefault)
        }
        context.startActivity(
            GenericWebViewActivity.createIntent(context, url, context.getString(R.string.pur_onboarding_premium_opt_in_learn_more)),
        )
    }

    private companion object {
        /** The store's list of the user's subscriptions, where they are managed and cancelled. */
        const val SUBSCRIPTION_CENTER = "https://play.google.com/store/account/subscriptions"
    }
}
