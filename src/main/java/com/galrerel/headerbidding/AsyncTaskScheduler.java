package com.galrerel.headerbidding;

import android.content.Context;
import android.util.Log;

import java.sql.Timestamp;

/**
 * Runs startTask at most once per delay, gated by the enabled flag and the subclass permission
 * check.
 */
abstract class AsyncTaskScheduler {
    /**
     * The default delay in milliseconds between two runs of the task.
     * The delay is calculated from the time of the last update.
     */
    static final long DEFAULT_DELAY = 60 * 1000; // 60 seconds
    /**
     * Indicating if this Async task scheduler is enabled.
     * If it is disabled calls to {@link #update()} will return immediately.
     * Defaulting to true on each task instance.
     */
    private boolean enabled;
    /**
     * The delay time until the task should be called again in milliseconds.
     * Default value is {@link #DEFAULT_DELAY}.
     * This delay is calculated based on the time of the last update.
     *
     * @see #setDelay(long)
     */
    private long delay;
    /**
     * The timestamp of the last update.
     * This is set after the task is being called and is used to calculate the subsequent
     * calls to the task.
     * The initial call of the task is released immediately because this instance is null which
     * will trigger {@link #update()} to start the task.
     */
    private Timestamp lastUpdate;
    private Context applicationContext;
    private static final String TAG = AsyncTaskScheduler.class.getCanonicalName();

    AsyncTaskScheduler(Context context) {
        this.enabled = true;
        this.delay = DEFAULT_DELAY;
        // Only the application context is kept, so no shorter-lived context is retained. The
        // context passed in must not be null.
        this.applicationContext = context.getApplicationContext();
    }

    abstract boolean permissionsGranted();

    abstract void startTask();

    /**
     * The update method initiates the start of the underlying logic.
     * Will make a call to {@link #startTask} if the {@link #isEnabled()} returns true,
     * if the permissions are granted {@link #permissionsGranted()} and
     * if it's time to make the next call {@link #shouldUpdate()}.
     */
    void update() {
        if (!this.enabled) {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Scheduler is disabled.");
            return;
        }

        // The permissions are checked again on every update.
        if (!permissionsGranted()) {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Scheduler is missing permissions.");
            return;
        }
        if (!shouldUpdate()) {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Task delayed.");
            return;
        }
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Starting task. Last update at: " + lastUpdate);
        this.startTask();
        // Set new update timestamp.
        lastUpdate = getCurrentTime();
    }

    /**
     * Clearing the timestamp only bypasses the delay; the enabled and permission checks still
     * apply.
     */
    void forceUpdate() {
        this.lastUpdate = null;
        update();
    }

    /**
     * Decides if the subsequent task should be called or if it is delayed.
     *
     * @return true if the subsequent task should be called, false if not.
     */
    boolean shouldUpdate() {
        // The comparison is strict. With lastUpdate at 10:00:00.000 and a 60000 ms delay, the
        // first call after 10:01:00.000 runs, not one at exactly that time.
        return lastUpdate == null || getTimeForNextUpdate().before(getCurrentTime());
    }

    Timestamp getCurrentTime() {
        return new Timestamp(System.currentTimeMillis());
    }

    Timestamp getTimeForNextUpdate() {
        if (lastUpdate != null) {
            return new Timestamp(lastUpdate.getTime() + delay);
        }
        // Without a previous run the next time lies 5 ms in the past, so it already reads as due.
        return new Timestamp(getCurrentTime().getTime() - 5);
    }

    boolean isEnabled() {
        return enabled;
    }

    Context getApplicationContext() {
        return applicationContext;
    }

    long getDelay() {
        return delay;
    }

    /**
     * No bounds are checked; zero or a negative delay lets every update run the task.
     */
    void setDelay(long delay) {
        this.delay = delay;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
