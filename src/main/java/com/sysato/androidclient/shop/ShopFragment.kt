/*
 * Runs the shop screen: a feature preview list above a price panel that follows ShopViewModel's
 * shopUiState. onViewCreated sets up the feature adapter and routes product clicks to purchases,
 * then loadProductList adds scroll tracking and binds the price view before it starts collecting
 * the state flow and asks for premium data. Each state sets the loading indicator and, once
 * loading is done, shows the retry view, the premium status or the product list. Collection runs
 * in the view lifecycle scope.
 */
package com.sysato.androidclient.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.FragmentShopBinding
import com.sysato.androidclient.features.FeatureListImpl
import com.sysato.androidclient.features.implementations.weathericons.FeatureIconSets
import com.sysato.androidclient.features.interfaces.Feature
import com.sysato.androidclient.features.interfaces.FeatureList
import com.sysato.androidclient.features.ui.FeaturePreviewAdapter
import com.sysato.androidclient.shop.price.ui.PricesView
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.LegalType
import com.sysato.androidclient.utils.MailUtils
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.billing.error.BillingErrorRepository
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.shared.url.WetterUrlBuilder
import com.sysato.shared.util.hasDataConnection
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.shared.view.PositionChangedScrollListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopFragment : BaseVBFragment<FragmentShopBinding>() {

    private val shopTracker: ShopTracker by inject()
    private val billingErrorRepository: BillingErrorRepository by inject()
    private val metaUrlConfigService: MetaUrlConfigService by inject()
    private val appLocaleManager: AppLocaleManager by inject()
    private val wetterUrlBuilder: WetterUrlBuilder by inject()
    private val mailUtils: MailUtils by inject()

    private val viewModel: ShopViewModel by viewModel()

    /**
     * Built once on first access and shared by the adapter, the scroll listener and the icon-set
     * search, so a recycler position is used directly as an index into this list.
     */
    private val features: FeatureList by lazy {
        FeatureListImpl().apply {
            this.add(Feature.Factory.createAdFree(context))
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopBinding = FragmentShopBinding::inflate

    private val showFeatureRecycleView get() = binding.fragmentShopFeatureRecyclerView

    private val pricesView: PricesView
        get() = binding.fragmentShopPriceContainer.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup features recycle view
        showFeatureRecycleView.setAdapter(FeaturePreviewAdapter(features, this, shopTracker), false)

        // Each clicked product is passed along with the hosting activity, which purchaseProduct
        // receives for the purchase.
        pricesView.setOnProductClickListener {
            viewModel.purchaseProduct(requireActivity(), it)
        }

        loadProductList()
    }

    private fun loadProductList() {
        handleStoreSelection()

        // Collected in the view lifecycle scope, so the collector is cancelled when the view is
        // destroyed and a new one is started with each new view.
        viewModel.shopUiState
            .onEach { shopUiState ->
                pricesView.setLoading(shopUiState.isLoading)

                // Only states that are not loading replace the panel content. A loading state only
                // updates the loading indicator.
                if (!shopUiState.isLoading) {
                    showPriceList(shopUiState)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The same call also serves as the retry action in showPriceList.
        viewModel.loadPremium()
    }

    private fun showPriceList(shopUiState: ShopUiState) {
        // An error outranks everything else. For example, a state with both isError and isPremium
        // set shows only the retry view.
        if (shopUiState.isError) {
            pricesView.showErrorRetryViewNew {
                viewModel.loadPremium()
            }
            return
        }

        if (shopUiState.isPremium) {
            pricesView.showPremium(
                shopUiState.expireDate,
                shopUiState.isAutoRenewing
            )
        } else {
            // For a state that is neither an error nor premium, a null products value leaves the
            // panel content unchanged.
            shopUiState.products?.let {
                pricesView.showProductList(it)
            }
        }
    }

    private fun handleStoreSelection() {
        // Each time the visible position changes, the key of the feature at that index is sent to
        // the tracker.
        showFeatureRecycleView.addOnScrollListener(
            PositionChangedScrollListener { features[it].key.let { featureKey -> shopTracker.trackViewShopSlider(featureKey) } }
        )
        pricesView.bind(billingErrorRepository, ::onEulaClick, mailUtils)

        // This only applies when the hosting activity's intent carries SHOW_WEATHER_ICONS_KEY set
        // to true. Then the list smooth-scrolls to the index of each FeatureIconSets entry.
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra(SHOW_WEATHER_ICONS_KEY, false)) {
                features.forEachIndexed { index, feature ->
                    if (feature is FeatureIconSets) {
                        showFeatureRecycleView.smoothScrollToPosition(index)
                    }
                }
            }
        }
    }

    private fun onEulaClick(button: View) {
        // With a data connection the EULA URL comes from remote config. Offline it is a local URL
        // for the supported app language or the default one. In both cases style params are
        // appended before the URL is opened.
        val url = if (button.context.hasDataConnection()) {
            metaUrlConfigService.config.eulaUrl
        } else {
            LegalType.EULA.getOfflineUrl(appLocaleManager.supportedLanguageOrDefault)
        }
        startActivity(
            IntentUtils.buildWebAppIntent(
                button.context,
                wetterUrlBuilder.appendStyleParams(url),
                getString(R.string.shop_eula)
            )
        )
    }

    companion object {
        /**
         * Read as a boolean extra from the hosting activity's intent, defaulting to false.
         */
        const val SHOW_WEATHER_ICONS_KEY = "showWeatherIconsKey"
    }
}
