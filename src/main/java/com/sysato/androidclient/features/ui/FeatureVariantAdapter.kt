package com.sysato.androidclient.features.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.features.FeatureVariantList

/**
 * Lists the variants of a feature (e.g. the weather icon sets); each row follows its variant's
 * availability while [lifecycleOwner] is alive.
 */
class FeatureVariantAdapter(
    private val variants: FeatureVariantList,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<FeatureVariantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeatureVariantViewHolder(parent, lifecycleOwner, this)

    override fun onBindViewHolder(holder: FeatureVariantViewHolder, position: Int) {
        holder.bindItem(variants[position])
    }

    override fun getItemCount(): Int = variants.size
}
