/*
 * Adds query parameters that tell a web page which app theme is chosen, keeping any parameters the
 * URL already has.
 */
package com.sysato.shared.url

import android.content.Context
import android.net.Uri
import com.sysato.shared.theme.ThemeHelper

class WetterUrlBuilder(private val context: Context) {

    fun appendStyleParams(url: String): String {
        val uriBuilder = Uri.parse(url).buildUpon().apply {
            appendQueryParameter("style", "android-${ThemeHelper.getChosenThemeString(context)}")
            // The theme parameter is added only for the modern theme; otherwise only the style
            // parameter is sent.
            if (ThemeHelper.isChosenThemeModern(context)) {
                appendQueryParameter("theme", "modern")
            }
        }
        return uriBuilder.build().toString()
    }
}
