/*
 * Intent extra keys for passing a livecam country and region.
 */
package com.sysato.widget.general.settings;

public interface WidgetSettingsExtras {
    public static final String EXTRA_COUNTRY = "livecamCountry";
    public static final String EXTRA_REGION = "livecamRegion";
}
