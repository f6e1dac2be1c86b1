/*
 * Listener that Statistics calls after each counter increment, flag write or timestamp write,
 * passing the widget identifier and the value just stored.
 */
package com.sysato.androidclient.widgets.statistics;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

/**
 * Receives the changes made in {@link Statistics}.
 */
public interface StatisticsCallback {
    void onCounterInc(WidgetIdentifier identifier, Counter counter, long newValue);

    void onFlagChange(WidgetIdentifier identifier, Flag counter, boolean newValue);

    void onTimestampSet(WidgetIdentifier identifier, Timestamp timestamp, long newValue);

    /**
     * No-op implementation that the two-argument Statistics constructor uses when changes need no
     * listener.
     */
    class Dummy implements StatisticsCallback {
        @Override
        public void onCounterInc(WidgetIdentifier identifier, Counter counter, long newValue) {
        }

        @Override
        public void onFlagChange(WidgetIdentifier identifier, Flag counter, boolean newValue) {
        }

        @Override
        public void onTimestampSet(WidgetIdentifier identifier, Timestamp timestamp, long newValue) {
        }
    }
}
