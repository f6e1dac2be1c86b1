/*
 * Recycler adapter for shop price rows that hands the same optional click callback to every view
 * holder it creates.
 */
package com.sysato.androidclient.shop.price.ui

import android.view.ViewGroup
import com.sysato.androidclient.shop.ProductState
import com.sysato.base.adapter.SimpleVBRecyclerViewAdapter
import com.sysato.billing.uimodel.Product

class PriceAdapter(
    products: List<ProductState>,
    private val itemClicked: ((Product) -> Unit)?,
) : SimpleVBRecyclerViewAdapter<ProductState, PriceViewHolder>(
    products
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PriceViewHolder(parent, itemClicked)
}
