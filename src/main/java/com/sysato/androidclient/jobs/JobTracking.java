/*
 * Holds the two kinds of tracked job event.
 */
package com.sysato.androidclient.jobs;

public enum JobTracking {
    Schedule,
    Removal
}
