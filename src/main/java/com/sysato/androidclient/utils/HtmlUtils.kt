package com.sysato.androidclient.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlUtils {

    /**
     * Parses HTML with the legacy rules (block elements separated by blank lines); null gives an
     * empty text.
     */
    @JvmStatic
    fun fromHtmlLegacy(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
