package com.sysato.androidclient.utils

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

/**
 * Shows a Toast in a safe way with a runtime null check.
 */
fun Context?.showToast(text: CharSequence, isLong: Boolean = true): Unit? {
    // Returns null without showing anything when the receiver is null. The application context
    // keeps the toast independent of the calling screen.
    return this?.applicationContext?.let {
        val duration = when {
            isLong -> Toast.LENGTH_LONG
            else -> Toast.LENGTH_SHORT
        }
        Toast.makeText(it, text, duration).show()
    }
}

/**
 * Shows a Toast in a safe way with a runtime null check.
 * Automatically resolves the [text] resource.
 */
fun Context?.showToast(@StringRes text: Int, isLong: Boolean = true): Unit? {
    // Null receiver gives null and no toast.
    return this?.getString(text)?.let {
        showToast(it, isLong)
    }
}
