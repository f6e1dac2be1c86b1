/*
 * Reports whether a resolver handles a given widget type.
 */
package com.sysato.androidclient.widgets.base;

import com.sysato.data.database.appdatabase.common.WidgetType;

public interface WidgetResolverNew {

    boolean supportsType(final WidgetType widgetType);

}
