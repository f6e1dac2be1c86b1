package com.talsano.surveys.utils

import android.graphics.Rect

/**
 * Sets the leading side: left, or right when the layout runs right to left.
 */
internal fun Rect.setStart(value: Int, isRtl: Boolean) {
    if (isRtl) right = value else left = value
}

/**
 * Sets the trailing side: right, or left when the layout runs right to left.
 */
internal fun Rect.setEnd(value: Int, isRtl: Boolean) {
    if (isRtl) left = value else right = value
}
