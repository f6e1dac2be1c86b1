/*
 * Extension helpers that read one value from the current theme's attributes, either by resolving
 * into a TypedValue or by reading a one-entry styled-attributes array that is recycled afterwards.
 */
package com.sysato.shared.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.resolveThemeColor(@AttrRes attributeId: Int): Int {
    val typedValue = TypedValue()
    // Following references lets data hold the final color even when the attribute points at a
    // color resource; an unresolved attribute leaves data at 0.
    theme.resolveAttribute(attributeId, typedValue, true)
    return typedValue.data
}

fun Resources.Theme.resolveAttributeDimensionAbsolute(@AttrRes attributeId: Int): Float {
    val array = obtainStyledAttributes(intArrayOf(attributeId))
    // The dimension is truncated to whole pixels, so 12.7 becomes 12.0; a missing attribute gives
    // 0.
    return array.getDimension(0, 0f).toInt().toFloat().apply {
        array.recycle()
    }
}

fun Resources.Theme.resolveAttributeString(@AttrRes attributeId: Int): CharSequence {
    val typedValue = TypedValue()
    // References are not followed here, so an attribute pointing at a resource has no string and
    // yields an empty result.
    resolveAttribute(attributeId, typedValue, false)
    return typedValue.string?.toString() ?: ""
}

fun Context.resolveAttributeToResource(@AttrRes attributeId: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attributeId, typedValue, true)
    return typedValue.resourceId
}

fun Context.resolveStyledBoolean(attrId: Int): Boolean {
    obtainStyledAttributes(intArrayOf(attrId)).apply {
        // A missing attribute reads as false; the array is recycled before the value is returned.
        return getBoolean(0, false).also { recycle() }
    }
}
