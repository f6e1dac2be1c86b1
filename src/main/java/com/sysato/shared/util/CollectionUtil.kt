package com.sysato.shared.util

/**
 * Like take, but a negative count (e.g. 7 minus a longer list's size) gives an empty list instead
 * of throwing.
 */
fun <T> List<T>.safeTake(count: Int): List<T> = take(count.coerceAtLeast(0))
