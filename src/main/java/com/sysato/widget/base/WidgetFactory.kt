/*
 * Declares per-type widget operations: counting, reacting to favorite changes and updating. The
 * widget count is nullable, so callers must handle a missing count.
 */
package com.sysato.widget.base

import com.sysato.data.database.updateentry.model.WidgetUpdateSource

interface WidgetFactory {
    enum class Source {
        Android,
        Database,
    }

    suspend fun getWidgetCount(): Int?
    suspend fun onFavoriteChanged()

    suspend fun onUpdate(source: WidgetUpdateSource)
}
