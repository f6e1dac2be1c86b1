/*
 * User action that carries the clicked ProductState; its equality follows that product's own
 * equals.
 */
package com.sysato.androidclient.shop.pur

import com.sysato.androidclient.shop.ProductState

data class ProductClicked(val product: ProductState) : ShopUserAction
