/*
 * Adapts a list of ProductState items to price cards, giving every view holder the same optional
 * click callback that receives the chosen Product.
 */
package com.sysato.androidclient.shop.price.ui

import android.view.ViewGroup
import com.sysato.androidclient.databinding.ViewShopPriceItemBinding
import com.sysato.androidclient.shop.ProductState
import com.sysato.base.adapter.SimpleVBRecyclerViewAdapter
import com.sysato.billing.uimodel.Product

class PriceAdapterNew(
        products: List<ProductState>,
        private val itemClicked: ((Product) -> Unit)?
) : SimpleVBRecyclerViewAdapter<ProductState, PriceViewHolderNew>(products) {
    /**
     * Every view type gets the same holder, so the viewType argument is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolderNew =
            PriceViewHolderNew(parent, itemClicked)
}
