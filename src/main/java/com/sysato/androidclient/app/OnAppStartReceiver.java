package com.sysato.androidclient.app;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.sysato.androidclient.App;

/**
 * This receiver receives events when the application starts.
 * It runs on the main thread and is therefore time-limited.
 * After {@value EXECUTION_LIMIT} millis a callback is invoked on all executed receivers.
 */
public interface OnAppStartReceiver {

    /**
     * Maximum execution time for all {@link OnAppStartReceiver}s at app start.
     */
    long EXECUTION_LIMIT = 300L;

    /**
     * Executes on main thread only. If you need to execute long running tasks, run a job or such.
     *
     * @param app To be able to call lifecycle method.
     * @return A callback to be executed when the registry ends the execution period.
     */
    @MainThread
    @Nullable
    OnAppStartCallback onAppStart(App app);
}
