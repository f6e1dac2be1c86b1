package com.sysato.androidclient.features.implementations.weathericons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.FragmentShopFeatureVariantIconSetsBinding
import com.sysato.androidclient.features.ProductFeatures
import com.sysato.androidclient.features.ui.FeatureVariantAdapter
import org.koin.android.ext.android.inject

/**
 * Detail page of the weather icon sets feature (shop): lists the icon set variants; while the
 * feature is not unlocked a footer offers the purchase.
 */
class FeatureVariantIconSetsFragment : PageFragment<FragmentShopFeatureVariantIconSetsBinding>() {

    private val productFeatures: ProductFeatures by inject()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopFeatureVariantIconSetsBinding =
        FragmentShopFeatureVariantIconSetsBinding::inflate

    override fun onCreateCustom(savedInstanceState: Bundle?) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feature = productFeatures.icons
        with(binding) {
            featureVariantDescriptionTextView.setText(feature.descriptionPurchasedId)
            featureVariantPremiumDescriptionTextView.setText(feature.descriptionId)
            featureVariantPremiumButton.setText(feature.buttonTextId)
            featureVariantPremiumButton.setOnClickListener { feature.onPurchaseRequest(it.context) }
            featureVariantRecyclerView.layoutManager = LinearLayoutManager(view.context)
            featureVariantRecyclerView.adapter = FeatureVariantAdapter(feature.variants, viewLifecycleOwner)
        }
        feature.isAvailable().observe(viewLifecycleOwner) { available ->
            binding.featureVariantFooter.visibility = if (available == true) View.GONE else View.VISIBLE
        }
    }

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun hasBannerAd(): Boolean = false

    override fun buildAdRequest(): AdRequestSource? = null

    override fun getCurrentFragmentScreenName(): String? = null

    override fun trackView() {
        // no tracking needed
    }
}
