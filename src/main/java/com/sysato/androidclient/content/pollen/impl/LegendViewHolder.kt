/*
 * Shows a fixed legend of the four pollen levels. It is bound once at construction because it
 * never depends on the item, so bindItem does nothing.
 */
package com.sysato.androidclient.content.pollen.impl

import android.view.ViewGroup
import com.sysato.androidclient.content.pollen.PollenValue
import com.sysato.androidclient.databinding.PollenDetailLegendBinding
import com.sysato.base.viewholder.BaseVBViewHolder

internal class LegendViewHolder(parent: ViewGroup) : BaseVBViewHolder<Any, PollenDetailLegendBinding>(
    parent, PollenDetailLegendBinding::inflate
) {
    init {
        binding.pollenDetailLegendLevel0Value.bind(PollenValue.LEVEL_0)
        binding.pollenDetailLegendLevel1Value.bind(PollenValue.LEVEL_1)
        binding.pollenDetailLegendLevel2Value.bind(PollenValue.LEVEL_2)
        binding.pollenDetailLegendLevel3Value.bind(PollenValue.LEVEL_3)
    }

    override fun bindItem(item: Any) = Unit
}
