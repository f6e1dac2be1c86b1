package com.sysato.widget.base

import com.sysato.data.database.common.WidgetType

/**
 * Adds a WidgetType check on top of resolving instances.
 */
interface WidgetResolveAndHandler<T : WidgetInstance> : WidgetResolver<T> {

    /**
     * @return True if this handler can handle the [WidgetType].
     */
    fun supportsType(type: WidgetType): Boolean
}
