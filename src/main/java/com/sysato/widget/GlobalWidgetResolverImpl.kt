/*
 * Sends each widget callback to the resolver whose supportsType accepts the identifier's type, so
 * callers never need to know which resolver owns a widget. The lookup runs again on every call and
 * caches nothing. Delete, manual update, provider update and instance resolution all share this
 * one lookup. The error resolver takes any type that neither listed resolver claims.
 */
package com.sysato.widget

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.base.WidgetResolveAndHandler
import com.sysato.widget.base.WidgetResolver
import com.sysato.widget.error.ErrorWidgetResolver
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.livecam.LivecamWidgetResolver

@StabilityInferred(parameters = 0)
class GlobalWidgetResolverImpl(
    livecamWidgetResolver: LivecamWidgetResolver,
    generalWidgetResolver: GeneralWidgetResolver,
    private val errorResolver: ErrorWidgetResolver,
) : GlobalWidgetResolver {
    /**
     * Order matters here, because firstOrNull picks the general resolver ahead of the livecam one
     * if both claim a type. The error resolver is left out of this list so that it is reached only
     * as the fallback.
     */
    private val allResolver: List<WidgetResolveAndHandler<*>> = listOf(
        generalWidgetResolver,
        livecamWidgetResolver,
    )

    // Falls back to the error resolver for types no resolver supports
    private fun getResolver(type: WidgetType): WidgetResolver<*> {
        // This is a linear scan on each call. For example, a type that only livecamWidgetResolver
        // supports is matched on the second check.
        return allResolver.firstOrNull { it.supportsType(type) } ?: errorResolver
    }

    /**
     * For an unsupported type, errorResolver receives the deletion instead of the call being
     * dropped.
     */
    override suspend fun onDelete(identifier: WidgetIdentifier) {
        getResolver(identifier.type).onDelete(identifier)
    }

    override suspend fun onManualUpdate(identifier: WidgetIdentifier) {
        getResolver(identifier.type).onManualUpdate(identifier)
    }

    override suspend fun onProviderUpdate(identifier: WidgetIdentifier) {
        getResolver(identifier.type).onProviderUpdate(identifier)
    }

    /**
     * The resolver of the widget's type answers; an unsupported type gets an error instance.
     */
    override suspend fun resolveInstance(identifier: WidgetIdentifier): WidgetInstance {
        return getResolver(identifier.type).resolveInstance(identifier)
    }
}
