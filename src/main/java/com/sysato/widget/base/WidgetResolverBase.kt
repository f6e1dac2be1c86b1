/*
 * Each lifecycle call resolves the instance for the identifier again through the subclass's
 * resolveInstance, then calls that instance's matching method. Subclasses only need to implement
 * resolveInstance.
 */
package com.sysato.widget.base

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.database.common.WidgetIdentifier

@StabilityInferred(2)
abstract class WidgetResolverBase<T : WidgetInstance> : WidgetResolver<T> {

    override suspend fun onDelete(identifier: WidgetIdentifier) {
        resolveInstance(identifier).delete()
    }

    override suspend fun onProviderUpdate(identifier: WidgetIdentifier) {
        resolveInstance(identifier).onProviderUpdate()
    }

    override suspend fun onManualUpdate(identifier: WidgetIdentifier) {
        resolveInstance(identifier).onManualUpdate()
    }
}
