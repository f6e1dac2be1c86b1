/*
 * Builds a SpannableString that bolds the first case-sensitive occurrence of a substring,
 * returning the text unstyled when the substring is absent.
 */
package com.sysato.androidclient.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

object TextFormatUtils {

    @JvmStatic
    fun makeSectionOfTextBold(text: String, textToBold: String): SpannableString {
        val spannableString = SpannableString(text)

        // leave the text unchanged if the section to bold is not part of it
        if (text.indexOf(textToBold, startIndex = 0, ignoreCase = false) < 0) {
            return spannableString
        }

        val boldSpan = StyleSpan(Typeface.BOLD)
        // The span runs from the match start to start plus length, so "Hello world" with "world"
        // bolds indices 6 to 11; later matches stay plain, and exclusive bounds keep text inserted
        // at either edge unbolded.
        spannableString.setSpan(
            boldSpan, text.indexOf(textToBold, startIndex = 0, ignoreCase = false),
            text.indexOf(
                textToBold, startIndex = 0, ignoreCase = false
            ) + textToBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
