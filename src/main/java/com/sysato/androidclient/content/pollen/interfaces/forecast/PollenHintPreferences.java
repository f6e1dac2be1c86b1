/*
 * Declares flags recording whether the pollen hint and the pollen details screen were seen, plus a
 * forecast screen view counter raised through incrementForecastFragmentViews.
 */
package com.sysato.androidclient.content.pollen.interfaces.forecast;

public interface PollenHintPreferences {
    void setHasSeenPollenHint();

    boolean hasSeenPollenHint();

    /**
     * Resets the pollen hint settings
     */
    void resetPollenHintSettings();

    boolean isHasSeenPollenDetailsFragment();

    void setHasSeenPollenDetailsFragment(boolean flag);

    int getForecastFragmentViews();

    void incrementForecastFragmentViews();
}
