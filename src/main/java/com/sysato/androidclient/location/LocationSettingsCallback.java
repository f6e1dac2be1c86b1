/*
 * Three results of a location settings check: correct, incorrect, error.
 */
package com.sysato.androidclient.location;

public interface LocationSettingsCallback {

    void settingsCorrect();

    void settingsIncorrect();

    void errorOccurred();
}
