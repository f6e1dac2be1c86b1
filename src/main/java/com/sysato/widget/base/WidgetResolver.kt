package com.sysato.widget.base

import com.sysato.data.database.common.WidgetIdentifier

/**
 * Resolves [WidgetInstance] of type [T] from given [WidgetIdentifier].
 */
interface WidgetResolver<T : WidgetInstance> {

    /**
     * Resolves an instance of [T] from a [WidgetIdentifier].
     */
    suspend fun resolveInstance(identifier: WidgetIdentifier): T

    /**
     * Deletes the widget.
     */
    suspend fun onDelete(identifier: WidgetIdentifier)

    /**
     * Executes updates triggered by the provider.
     */
    suspend fun onProviderUpdate(identifier: WidgetIdentifier)

    /**
     * Executes manual updates by the user.
     */
    suspend fun onManualUpdate(identifier: WidgetIdentifier)
}
