/*
 * Kinds of search, sent by name in metrics settings.
 */
package com.sysato.androidclient.content.metrics

enum class SearchType {
    SUGGEST,
    SEARCH,
    GOOGLE
}
