package com.sysato.widget.base;

import com.sysato.data.database.common.WidgetType;

/**
 * Base interface for widget resolvers.
 */
public interface WidgetResolverNew {

    /**
     * @return <code>true</code> if this resolver supports the given {@link WidgetType}.
     */
    boolean supportsType(WidgetType widgetType);
}
