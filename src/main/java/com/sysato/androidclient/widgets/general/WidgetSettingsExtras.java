/*
 * Holds two string key constants, one for a country value and one for a region value.
 */
package com.sysato.androidclient.widgets.general;

public interface WidgetSettingsExtras {

    String EXTRA_COUNTRY = "livecamCountry";
    String EXTRA_REGION = "livecamRegion";
}
