package com.sysato.androidclient.tracking.background;

import com.sysato.androidclient.tracking.TrackingInterface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands the background trackers' events to the tracking one after another on its own thread, so a
 * tracker never blocks its caller.
 */
@Singleton
public class BackgroundTrackingQueue {

    private final TrackingInterface tracking;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Inject
    public BackgroundTrackingQueue(TrackingInterface tracking) {
        this.tracking = tracking;
    }

    public void enqueue(final String category, final String action, final String label) {
        executor.execute(() -> tracking.trackEvent(category, action, label));
    }
}
