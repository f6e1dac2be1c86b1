package com.sysato.widget.resizeable

import com.sysato.data.database.common.WidgetIdentifier

/**
 * Handles resize events of resizable widgets.
 *
 */
interface ResizeableWidgetResolver {
    /**
     * Suspends, so callers need a coroutine. identifier selects which widget was resized.
     */
    suspend fun onResized(identifier: WidgetIdentifier)
}
