/*
 * Receives notice that the temperature or wind unit setting changed.
 */
package com.sysato.androidclient.widgets.neu;

public interface UnitAwareWidget {
    void onTemperatureUnitChanged();

    void onWindUnitChanged();
}
