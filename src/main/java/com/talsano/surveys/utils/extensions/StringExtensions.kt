/*
 * Fallbacks for nullable strings: the empty check keeps whitespace-only text such as " ", the
 * blank checks replace it, and the last one accepts a null default.
 */
package com.talsano.surveys.utils.extensions

internal fun String?.ifNullOrEmpty(defaultValue: String) =
    if (this.isNullOrEmpty()) defaultValue else this

internal fun String?.ifNullOrBlank(defaultValue: String) =
    if (this.isNullOrBlank()) defaultValue else this

internal fun String?.ifNullOrBlankNullable(defaultValue: String?) =
    if (this.isNullOrBlank()) defaultValue else this
