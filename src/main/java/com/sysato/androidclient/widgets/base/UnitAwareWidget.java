package com.sysato.androidclient.widgets.base;

/**
 * Simple notifier for unit changes
 */
public interface UnitAwareWidget {

    /**
     * Two separate callbacks, so a widget can react to each unit change on its own.
     */
    void onTemperatureUnitChanged();

    void onWindUnitChanged();
}
