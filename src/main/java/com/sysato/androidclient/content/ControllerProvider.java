package com.sysato.androidclient.content;

import androidx.annotation.NonNull;

/**
 * Lambda used to provide a new instance of a {@link ContentActivityController}
 */
@FunctionalInterface
public interface ControllerProvider {
    /**
     * Must not return null; the factory passes the result straight through.
     */
    @NonNull
    ContentActivityController provideController();
}
