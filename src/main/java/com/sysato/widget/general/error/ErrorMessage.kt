/*
 * Bolds the first occurrence of highlightedText inside message; if the text is not found, the
 * plain message is returned and the mismatch is sent to the exception tracker.
 */
package com.sysato.widget.general.error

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
            // indexOf gives -1 when absent, so with message "Turn on GPS" and highlightedText
            // "GPS", start is 8 and the bold span covers 8 to 11.
            val start = indexOf(string = highlightedText)
            when {
                start >= 0 -> {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + highlightedText.length,
                        0
                    )
                }
                else -> WeatherExceptionHandler.trackException("Couldn't highlight '$highlightedText' in '$message'")
            }
        }
    }
}
