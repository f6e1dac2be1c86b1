/*
 * Version-aware Parcel reads use the typed overloads on API 33 and above, and the deprecated ones
 * below that, loading classes through T's class loader. Each call consumes data at the parcel's
 * current position, so reads must follow the order in which the values were written.
 */
package com.talsano.surveys.utils.extensions

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

internal inline fun <reified T : Serializable> Parcel.readSerializableCompat(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readSerializable(T::class.java.classLoader, T::class.java)
    } else {
        // A value of another type yields null instead of an exception.
        @Suppress("DEPRECATION")
        readSerializable() as? T
    }

/**
 * The items that are read are added to output.
 */
internal inline fun <reified T : Any> Parcel.readListCompat(output: MutableList<T>) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readList(output, T::class.java.classLoader, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        readList(output, T::class.java.classLoader)
    }

internal inline fun <reified T : Parcelable> Parcel.readParcelableCompat(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readParcelable(T::class.java.classLoader, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        readParcelable(T::class.java.classLoader)
    }
