/*
 * Chooses the product to use for the current view extents.
 */
package com.sysato.androidclient.content.maply

interface ProductSwitcher {

    fun getProductForCurrentViewExtends(maplyProduct: MaplyProduct): MaplyProduct
}
