/*
 * Supplies an analytics category postfix by asking the wrapped identifier's widget type on each
 * call, without caching it.
 */
package com.sysato.androidclient.widgets.neu;

public class AnalyticsHelper {
    private final WidgetIdentifier parent;

    public AnalyticsHelper(final WidgetIdentifier parent) {
        this.parent = parent;
    }

    public String getCategoryPostfix() {
        return parent.getType().getAnalyticsCategoryPostfix();
    }
}
