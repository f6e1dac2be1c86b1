/*
 * Shows a toast from text or a string resource through the application context, long by default; a
 * null context shows nothing and returns null.
 */
package com.sysato.shared.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context?.showToast(text: CharSequence, isLong: Boolean = true) = this?.applicationContext?.let {
    Toast.makeText(
        it,
        text,
        if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()
}

fun Context?.showToast(@StringRes text: Int, isLong: Boolean = true) = this?.applicationContext?.let {
    it.showToast(it.getString(text), isLong)
}
