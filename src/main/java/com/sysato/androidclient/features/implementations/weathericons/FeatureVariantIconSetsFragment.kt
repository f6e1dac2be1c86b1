package com.sysato.androidclient.features.implementations.weathericons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.FragmentShopFeatureVariantIconSetsBinding
import com.sysato.androidclient.features.ProductFeatures
import com.sysato.androidclient.features.ui.FeatureVariantAdapter
import org.koin.android.ext.android.inject

/**
 * Shop page of the weather icon sets: lists the sets to pick from; while the feature is not
 * purchased, a footer offers it in the shop.
 */
class FeatureVariantIconSetsFragment : PageFragment<FragmentShopFeatureVariantIconSetsBinding>() {

    private val productFeatures: ProductFeatures by inject()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopFeatureVariantIconSetsBinding =
        FragmentShopFeatureVariantIconSetsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feature = productFeatures.icons

        binding.featureVariantRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.featureVariantRecyclerView.adapter = FeatureVariantAdapter(feature.variants, viewLifecycleOwner)
        binding.featureVariantPremiumButton.setText(feature.buttonTextId)
        binding.featureVariantPremiumButton.setOnClickListener { feature.onPurchaseRequest(it.context) }
        binding.featureVariantPremiumDescriptionTextView.setText(feature.descriptionId)

        feature.isAvailable().observe(viewLifecycleOwner) { available ->
            binding.featureVariantDescriptionTextView.setText(
                if (available == true) feature.descriptionPurchasedId else feature.descriptionId
            )
            binding.featureVariantFooter.isVisible = available != true
            binding.featureVariantFooterSchadow.isVisible = available != true
        }
    }

    override fun buildAdRequest(): AdRequestSource? = null

    override fun onCreateCustom(savedInstanceState: Bundle?) = Unit

    override fun getCurrentFragmentScreenName(): String = "shop-feature-icon-sets"

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun trackView() = Unit

    override fun hasBannerAd(): Boolean = false
}
