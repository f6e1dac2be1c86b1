/*
 * Binds one map product row: a click reports that product to the callback, and the row is marked
 * selected only when it is the current product. Title, subtitle and icon are resource ids on the
 * product.
 */
package com.sysato.androidclient.content.maplyextended.product

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.sysato.androidclient.content.maplysupport.SelectableMapProduct
import com.sysato.androidclient.databinding.ItemMapproductDialogBinding
import com.sysato.base.viewholder.BaseVBViewHolder

internal class MapProductDialogViewHolder(
    parent: ViewGroup,
    private val callback: SelectedMapProductCallback,
    private val current: SelectableMapProduct
) : BaseVBViewHolder<SelectableMapProduct, ItemMapproductDialogBinding>(parent, ItemMapproductDialogBinding::inflate) {

    override fun bindItem(item: SelectableMapProduct) = with(binding) {
        // The listener is set again on each bind, so a recycled row reports the product it now
        // shows.
        root.setOnClickListener { callback.onProductChanged(item) }
        // Compares by identity, so only the very instance passed as current is highlighted, even
        // if another product is equal to it.
        root.isSelected = item === current

        itemMapproductDialogTitleText.setText(item.title)
        itemMapproductDialogDescriptionText.setText(item.subtitle)
        val icon = AppCompatResources.getDrawable(context, item.icon)
        itemMapproductDialogIconView.setImageDrawable(icon)
    }

}
