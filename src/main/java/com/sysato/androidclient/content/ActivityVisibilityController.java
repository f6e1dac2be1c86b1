/*
 * Counts started minus stopped activities under one lock, and isAnyActivityVisible reports whether
 * that count is above zero; each onActivityStarted needs one matching onActivityStopped to keep
 * the count accurate.
 */
package com.sysato.androidclient.content;

/**
 * thread safe controller to check if any activity is visible
 */
public class ActivityVisibilityController {

    private static final Object LOCK = new Object();

    private int activeCount = 0;

    public void onActivityStopped() {
        synchronized (LOCK) {
            --activeCount;
        }
    }

    public void onActivityStarted() {
        synchronized (LOCK) {
            ++activeCount;
        }
    }

    public boolean isAnyActivityVisible() {
        boolean activityVisible;
        synchronized (LOCK) {
            activityVisible = activeCount > 0;
        }
        return activityVisible;
    }
}
