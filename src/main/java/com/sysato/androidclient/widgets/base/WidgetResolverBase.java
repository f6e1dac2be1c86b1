/*
 * Default per-id handling built on resolveInstance and createInstance. Deletion and manual updates
 * go to the resolved instance. A provider update first decides between resolving and creating
 * based on whether settings are stored for the widget id.
 */
package com.sysato.androidclient.widgets.base;

import com.sysato.androidclient.widgets.resizeable.ResizeableWidgetInstance;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

/**
 * Basic implementation of widget resolvers for widgets.
 *
 * Includes default handling (e.g. setting/creation)
 *
 * @param <T> type of resolved widget
 * @see WidgetResolver
 */
public abstract class WidgetResolverBase<T extends WidgetInstance> implements WidgetResolver<T> {

    protected WidgetResolverBase() {

    }

    @Override
    public void onDelete(final WidgetIdentifier widgetIdentifier) {
        resolveInstance(widgetIdentifier).delete();
    }

    @Override
    public void onProviderUpdate(final WidgetIdentifier widgetIdentifier) {
        // With settings stored, the existing instance is used. Otherwise, for example a widget
        // without stored settings, a new one is made through createInstance before it handles the
        // update.
        if (hasSettings(widgetIdentifier.getWidgetId())) {
            resolveInstance(widgetIdentifier).onProviderUpdate();
        } else {
            createInstance(widgetIdentifier).onProviderUpdate();
        }
    }

    protected abstract boolean hasSettings(final int appWidgetId);

    /**
     * Does nothing unless the resolved widget has a resizeable part.
     */
    protected void onResized(final WidgetIdentifier widgetIdentifier) {
        final ResizeableWidgetInstance instance = resolveInstance(widgetIdentifier).getResizeableInstance();
        if (instance != null) {
            instance.onResized();
        }
    }

    @Override
    public void onManualUpdate(final WidgetIdentifier widgetIdentifier) {
        resolveInstance(widgetIdentifier).onManualUpdate();
    }
}
