package com.sysato.androidclient.content.pollen.impl

import android.view.ViewGroup
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.PollenDetailHeaderBinding
import com.sysato.base.viewholder.BaseVBViewHolder

internal class PollenDetailHeaderViewHolder(parent: ViewGroup) : BaseVBViewHolder<AdapterItemHeader, PollenDetailHeaderBinding>(
    parent, PollenDetailHeaderBinding::inflate
) {

    override fun bindItem(item: AdapterItemHeader) {
        // The region name is inserted as the format argument of the pollen_detail_region string
        // resource.
        binding.pollenDetailHeaderPollenRegion.text = context.getString(R.string.pollen_detail_region, item.regionName)
    }
}
