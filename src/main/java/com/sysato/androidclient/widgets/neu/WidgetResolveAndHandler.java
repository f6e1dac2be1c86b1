package com.sysato.androidclient.widgets.neu;

import com.sysato.androidclient.widgets.WidgetResolverNew;

/**
 * Interface which combines {@link WidgetResolverNew} and {@link WidgetResolver}
 * @param <T> Type of the created {@link WidgetInstance}
 */
public interface WidgetResolveAndHandler<T extends WidgetInstance> extends WidgetResolverNew, WidgetResolver<T> {
}
