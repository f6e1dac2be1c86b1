/*
 * Names components for debug analysis. The only constant is LiveOverviewActivityController.
 */
package com.sysato.androidclient.debug.analysis;

public enum ComponentIdentifier {
    LiveOverviewActivityController;
}
