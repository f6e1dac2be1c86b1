package com.sysato.androidclient.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/**
 * The whole text, with the first occurrence of [part] in bold; without it the text stays plain.
 */
fun String.toAnnotatedString(part: String): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString)
    val start = if (part.isEmpty()) -1 else this@toAnnotatedString.indexOf(part)
    if (start >= 0) {
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + part.length)
    }
}
