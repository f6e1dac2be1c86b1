package com.sysato.androidclient.features.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.databinding.ShopFeatureViewBinding
import com.sysato.androidclient.features.interfaces.Feature
import com.sysato.androidclient.features.interfaces.FeatureList
import com.sysato.androidclient.shop.ShopTracker

/**
 * The shop's feature slides: picture, title and description of each feature, the description
 * for owners once the feature is available, and a button to the feature's details where it has
 * some.
 */
class FeaturePreviewAdapter(
    private val features: FeatureList,
    private val fragment: Fragment,
    private val shopTracker: ShopTracker,
) : RecyclerView.Adapter<FeaturePreviewAdapter.FeatureViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeatureViewHolder(ShopFeatureViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(features[position])
    }

    override fun getItemCount(): Int = features.size

    inner class FeatureViewHolder(private val binding: ShopFeatureViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feature: Feature) {
            binding.featureImage.setImageResource(feature.imageId)
            binding.featureTitle.setText(feature.titleId)
            feature.isAvailable().observe(fragment.viewLifecycleOwner) { available ->
                binding.featureDescription.setText(
                    if (available == true) feature.descriptionPurchasedId else feature.descriptionId
                )
            }
            binding.featureDetailPageBtn.isVisible = feature.hasDetails()
            binding.featureDetailPageBtn.setText(feature.buttonTextId)
            binding.featureDetailPageBtn.setOnClickListener {
                shopTracker.trackFeatureDetail(feature.key)
                feature.onDetailsClick(it.context)
            }
        }
    }
}
