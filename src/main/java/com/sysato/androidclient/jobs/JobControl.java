/*
 * Holds the two control states a job can be in.
 */
package com.sysato.androidclient.jobs;

public enum JobControl {
    Scheduled,
    Stopped
}
