package com.minevel.utilities;

/**
 * Lets the app handle URLs the player would otherwise open itself, e.g. deep links of the app.
 */
public interface APSMediaPlayerActionDelegate {
    boolean canRespondTo(String url);

    /**
     * False when the URL could not be handled after all.
     */
    boolean respondTo(String url);
}
