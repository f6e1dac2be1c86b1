/*
 * Combines type support checks with resolving and per-id event handling.
 */
package com.sysato.androidclient.widgets.base;

public interface WidgetResolveAndHandler<T extends WidgetInstance> extends WidgetResolverNew, WidgetResolver<T> {
}
