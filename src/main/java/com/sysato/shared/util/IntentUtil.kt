package com.sysato.shared.util

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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

/**
 * Opens the store page of [packageName]; without a store app the store's web page opens instead.
 */
fun Context.launchPlayStore(packageName: String) {
    val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(storeIntent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
