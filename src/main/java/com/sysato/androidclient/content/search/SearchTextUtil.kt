package com.sysato.androidclient.content.search

/**
 * Ranges (start inclusive, end exclusive) at which this search term occurs in [text], ignoring
 * case and without overlaps. An empty term gives no ranges.
 */
fun String.findOccurrences(text: String): List<Pair<Int, Int>> {
    if (isEmpty()) return emptyList()
    val occurrences = mutableListOf<Pair<Int, Int>>()
    var index = text.indexOf(this, ignoreCase = true)
    while (index >= 0) {
        occurrences.add(index to index + length)
        index = text.indexOf(this, index + length, ignoreCase = true)
    }
    return occurrences
}
