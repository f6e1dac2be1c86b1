/*
 * Holds a message and the substring to bold in it; build() bolds the first match, or tracks the
 * miss and leaves the text plain.
 */
package com.sysato.androidclient.widgets.general.error

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

data class ErrorMessage(
    val message: String,
    val highlightedText: String,
) {
    fun build(): CharSequence {
        return SpannableStringBuilder(message).apply {
            // indexOf gives the first match or -1; e.g. 'GPS' in 'Enable GPS' gives 7, so the bold
            // span runs from 7 to 10.
            val start = indexOf(highlightedText)
            if (start >= 0) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highlightedText.length,
                    0,
                )
            } else {
                WeatherExceptionHandler.trackException("Couldn't highlight '$highlightedText' in '$message'")
            }
        }
    }
}
