package com.talsano.surveys.utils;

import com.talsano.surveys.helpers.Observable;

/**
 * Whether the app is in the foreground, and its changes.
 */
public interface AppLifecycleProvider {
    AppLifecycleState getCurrentState();

    Observable<AppLifecycleState> observeLifecycleChanges();
}
