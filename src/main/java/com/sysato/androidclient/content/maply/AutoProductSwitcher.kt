/*
 * Keeps the view model's map product matched to the part of the map that is on screen. On
 * construction it registers with the view model and sets the product that fits the visible
 * corners. After that, each time the map stops moving, it turns the reported corners into a
 * ViewExtends and switches to the variant for those bounds if it differs. Products without
 * variants stay as they are, and the other gesture callbacks only log.
 */
package com.sysato.androidclient.content.maply

import android.content.Context
import com.mousebird.maply.MapController
import com.mousebird.maply.Point2d
import com.mousebird.maply.Point3d
import com.mousebird.maply.SelectedObject
import com.sysato.androidclient.content.maply.data.MaplyViewModel
import timber.log.Timber

/**
 * Switches the map product automatically to the variant that matches the visible map bounds.
 */
class AutoProductSwitcher(
    private val context: Context,
    private val mapController: MapController,
    private val viewModel: MaplyViewModel
) : MapController.GestureDelegate, ProductSwitcher {

    /**
     * This runs once at construction, so the first choice depends on the visible corners
     * mapController reports at that moment.
     */
    init {
        viewModel.registerProductSwitcher(this)
        val currentProduct = viewModel.getProduct()
        viewModel.setProduct(getProductForCurrentViewExtends(currentProduct), context)
    }

    override fun userDidSelect(
        mapController: MapController?,
        selectedObjects: Array<SelectedObject>?,
        screenPoint: Point2d?,
        geoPoint: Point2d?
    ) {
        Timber.i("userDidSelect")
    }

    override fun mapDidStartMoving(mapController: MapController?, userMoved: Boolean) {
        Timber.i("mapDidStartMoving")
    }

    override fun mapDidStopMoving(controller: MapController?, corners: Array<Point3d>?, userMoved: Boolean) {
        Timber.i("mapDidStopMoving")

        // Only the stop callback can switch products, since mapDidMove only logs, so the product
        // changes once per movement rather than during it.
        if (corners != null) {
            val viewExtends = toViewExtends(corners)
            if (viewExtends != null) {
                checkProductForBounds(viewExtends)
            }
        }
    }

    override fun mapDidMove(controller: MapController?, corners: Array<Point3d>?, userMoved: Boolean) {
        Timber.i("mapDidMove")
    }

    override fun userDidTap(mapController: MapController?, screenPoint: Point2d?, geoPoint: Point2d?) {
        Timber.i("userDidTap")
    }

    override fun userDidLongPress(
        mapController: MapController?,
        selectedObjects: Array<SelectedObject>?,
        screenPoint: Point2d?,
        geoPoint: Point2d?
    ) {
        Timber.i("userDidLongPress")
    }

    private fun checkProductForBounds(viewExtends: ViewExtends) {
        Timber.d("checkProductForBounds()")
        val currentProduct = viewModel.getProduct()
        if (currentProduct.hasVariants()) {
            val matchingProduct = currentProduct.getProductForBounds(viewExtends)
            // Compared with equals, so setProduct runs only when the chosen variant really
            // differs.
            if (matchingProduct != currentProduct) {
                viewModel.setProduct(matchingProduct, context)
            }
        }
    }

    private fun toViewExtends(corners: Array<Point3d>): ViewExtends? {
        // Any array that does not hold exactly four corners gives null, and callers then keep the
        // current product.
        return if (corners.size != 4) {
            null
        } else {
            // Index 3 is taken as top-left and index 1 as bottom-right, and both are converted to
            // degrees before the ViewExtends is built.
            val topLeft = corners[3].toPoint2d().toDegrees()
            val bottomRight = corners[1].toPoint2d().toDegrees()
            ViewExtends.Builder.create(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
        }
    }

    /**
     * Unlike checkProductForBounds, this returns the chosen product instead of setting it. It
     * falls back to the given product when there are no variants or the corners cannot be used.
     */
    override fun getProductForCurrentViewExtends(maplyProduct: MaplyProduct): MaplyProduct {
        var viewProduct = maplyProduct
        if (viewProduct.hasVariants()) {
            val corners = mapController.visibleCorners
            val viewExtends = toViewExtends(corners)
            if (viewExtends != null) {
                viewProduct = maplyProduct.getProductForBounds(viewExtends)
            }
        }
        return viewProduct
    }
}
