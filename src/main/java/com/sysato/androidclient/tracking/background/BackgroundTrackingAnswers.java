package com.sysato.androidclient.tracking.background;

import com.sysato.androidclient.hockey.ErrorReporter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes each background event to the crash reporter's log, so a later report shows the background
 * events before it.
 */
@Singleton
public class BackgroundTrackingAnswers {

    @Inject
    public BackgroundTrackingAnswers() {
    }

    public void log(TrackingType type, TrackingGroup group, String category, String action, String label) {
        ErrorReporter.log(type.getKey() + (group != null ? "/" + group.key : "") + ": " + category
                + " | " + action + " | " + label);
    }
}
