package com.sysato.androidclient.widgets.general.settings;

/**
 * Common interface for extra params stored in the intent
 */
public interface WidgetSettingsExtras
{
    /**
     * Intent extra keys; the code that writes an extra and the code that reads it must use the
     * same constant.
     */
    String EXTRA_COUNTRY = "livecamCountry";
    String EXTRA_REGION = "livecamRegion";
}
