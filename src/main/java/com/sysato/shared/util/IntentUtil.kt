package com.sysato.shared.util

import android.app.PendingIntent
import android.os.Build

/**
 * Adds the mutability flag a PendingIntent needs: FLAG_IMMUTABLE, or FLAG_MUTABLE from Android 12
 * (API 31) on, where it exists.
 */
fun Int.appendMutability(mutable: Boolean): Int = when {
    !mutable -> this or PendingIntent.FLAG_IMMUTABLE
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> this or PendingIntent.FLAG_MUTABLE
    else -> this
}
