/*
 * Makes a view clip its children to its background outline, and reads a dimension resource as
 * whole pixels.
 */
package com.talsano.surveys.utils.extensions

import android.view.View
import android.view.ViewOutlineProvider

internal fun View.clipChildrenToBackground() {
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = true
}

internal fun View.getDimensionPx(resId: Int): Int =
    resources.getDimensionPixelSize(resId)
