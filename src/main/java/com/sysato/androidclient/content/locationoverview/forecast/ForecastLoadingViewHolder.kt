/*
 * Shows a forecast row in its loading state: the row gets placeholders once, when the holder is
 * created, and each bind only sets the row's alpha from the item.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.view.ViewGroup
import com.sysato.androidclient.databinding.ItemForecastBinding
import com.sysato.androidclient.webservices.ForecastLoading
import com.sysato.base.viewholder.BaseVBViewHolder

class ForecastLoadingViewHolder(
    parent: ViewGroup,
) : BaseVBViewHolder<ForecastLoading, ItemForecastBinding>(parent, ItemForecastBinding::inflate) {

    init {
        binding.root.setPlaceholders()
    }

    override fun bindItem(item: ForecastLoading) {
        binding.root.alpha = item.alpha
    }
}
