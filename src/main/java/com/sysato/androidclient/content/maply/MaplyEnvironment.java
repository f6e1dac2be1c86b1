/*
 * Returns two fixed render factors: screen importance 1.0 and offline render scale 0.25.
 */
package com.sysato.androidclient.content.maply;

public class MaplyEnvironment {

    public static Float getScreenImportance() {
        return 1.f;
    }

    public static Float getOfflineRenderScale() {
        return 0.25f;
    }
}
