/*
 * Context extensions that read the app's configuration locale and the device's system locale,
 * choosing the API by SDK level.
 */
package com.sysato.shared.util.locale

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import java.util.Locale

fun Context.getAppLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION") // Yes, we know :)
        resources.configuration.locale
    }
}

/**
 * On API 33 and up this reads the device-wide locale list, which can differ from a per-app locale.
 * Below that it returns the app locale.
 */
fun Context.getSystemLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val localeManager = getSystemService(LocaleManager::class.java)
        localeManager!!.systemLocales.get(0)
    } else {
        getAppLocale()
    }
}

/**
 * Locale equality compares language, country, script and variant, so "en-US" with any extension
 * does not match.
 */
fun Context.isLocaleUS(): Boolean {
    return getAppLocale() == Locale.US
}

fun Context.isLocaleUK(): Boolean {
    return getAppLocale() == Locale.UK
}
