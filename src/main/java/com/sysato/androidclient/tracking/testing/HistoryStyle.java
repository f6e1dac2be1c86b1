/*
 * Levels of detail for the analytics history, from entry names only to full data. details holds a
 * description of each level.
 */
package com.sysato.androidclient.tracking.testing;

public enum HistoryStyle {

    Header_Only("Only display ScreenName and EventName"),
    Header_And_MainParams("Display (Screen/Event)-Name, ScreenTitle and Event-Label"),
    Full("Display full data for all entries");

    public final String details;

    HistoryStyle(final String details) {
        this.details = details;
    }
}
