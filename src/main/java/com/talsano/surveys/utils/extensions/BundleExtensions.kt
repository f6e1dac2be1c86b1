/*
 * Version-aware Bundle readers use the typed getters on API 33 and above and the deprecated
 * getters below that. mergeWith combines two bundles into a new one.
 */
package com.talsano.surveys.utils.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

internal inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        // The safe cast gives null, rather than throwing, when the stored value is another type.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

internal inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        // Below API 33 the element type of the list is not checked.
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

internal inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

/**
 * Neither input is modified, and keys present in other override those in this; the copy is
 * shallow, so the values are shared.
 */
internal fun Bundle.mergeWith(other: Bundle): Bundle {
    val result = Bundle(this)
    result.putAll(other)
    return result
}
