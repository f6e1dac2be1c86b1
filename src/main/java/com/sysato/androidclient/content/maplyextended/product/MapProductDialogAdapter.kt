/*
 * Feeds the selectable map products to the base adapter; every holder it creates shares the same
 * current product and callback, so each row can mark itself selected and report clicks.
 */
package com.sysato.androidclient.content.maplyextended.product

import android.view.ViewGroup
import com.sysato.androidclient.content.maplysupport.SelectableMapProduct
import com.sysato.base.adapter.SimpleVBRecyclerViewAdapter

/**
 * Adapter displaying the selectable map products.
 */
internal class MapProductDialogAdapter(
    products: List<SelectableMapProduct>,
    private val current: SelectableMapProduct,
    private val callback: SelectedMapProductCallback
) : SimpleVBRecyclerViewAdapter<SelectableMapProduct, MapProductDialogViewHolder>(products) {

    /**
     * viewType is ignored: every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapProductDialogViewHolder {
        return MapProductDialogViewHolder(parent, callback, current)
    }

}
