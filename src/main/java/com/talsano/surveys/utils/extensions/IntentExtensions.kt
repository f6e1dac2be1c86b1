/*
 * Reads a typed Parcelable extra with the typed getter on API 33 and above, and with a safe cast
 * below that, giving null when the extra is absent or of another type.
 */
package com.talsano.surveys.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

internal inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
