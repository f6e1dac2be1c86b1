/*
 * Records timing and error tracking for loading radar imagery, tagging each event with a label
 * built from the current load parameters. Callers set the parameters, dimensions and URI, then
 * call startLoading to stamp the start time. They then call finishLoading or onLoadingFailure,
 * which measure the elapsed milliseconds from that stamp and send them through the inherited
 * tracking calls; when radar settings are enabled, a toast also shows the result. The instance is
 * a singleton, so these fields hold the state of the most recent load and are overwritten by the
 * next one.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.content.Context;
import android.net.Uri;

import com.sysato.log.Logger;
import com.sysato.androidclient.tracking.BackgroundTracker;
import com.sysato.androidclient.tracking.background.BackgroundTrackingAnswers;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.background.BackgroundTrackingState;
import com.sysato.androidclient.tracking.background.TrackingType;
import com.sysato.androidclient.utils.ToastUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BackgroundTrackingRadar extends BackgroundTracker {

    /**
     * Wall-clock start of the current load; both finishing methods subtract it from the current
     * time.
     */
    private long loadStartTime;
    private RadarStartTime startTime;
    private RadarEndTime endTime;
    private RadarStepSize stepSize;
    private int frameCount;
    private int width;
    private int height;
    private Uri uri;

    private final RadarSettings radarSettings;

    @Inject
    public BackgroundTrackingRadar(BackgroundTrackingQueue backgroundTrackingQueue,
            BackgroundTrackingAnswers backgroundTrackingAnswers,
            BackgroundTrackingState backgroundTrackingState,
            RadarSettings radarSettings) {
        super(TrackingType.Radar, backgroundTrackingQueue, backgroundTrackingAnswers, backgroundTrackingState);
        this.radarSettings = radarSettings;
    }

    /**
     * Only stores values for the label, so calling it between start and finish changes the label
     * of the reported timing.
     */
    void setLoadingParams(RadarStartTime startTime, RadarEndTime endTime, RadarStepSize stepSize, int frameCount) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.stepSize = stepSize;
        this.frameCount = frameCount;
    }

    void startLoading() {
        loadStartTime = System.currentTimeMillis();
        Logger.info(false, "startLoading: label = %s | uri = %s", getLabel(), uri);
    }

    void finishLoading(Context context) {
        // Example: started at 1000 ms and finished at 1350 ms gives a duration of 350.
        final long duration = System.currentTimeMillis() - loadStartTime;
        Logger.debug(false, "finishedLoading: label = %s | duration = %d | uri = %s", getLabel(), duration, uri);
        trackTiming("timings_radar", "success", getLabel(), duration);

        if (radarSettings.isEnabled()) {
            ToastUtils.showToast(getLabel() + " in " + duration, context);
        }
    }

    void onLoadingFailure(Throwable exception, Context context) {
        final long duration = System.currentTimeMillis() - loadStartTime;
        Logger.warn("trackFailureLoading: label = %s | uri = %s | exception == %s", getLabel(), uri, exception);
        // A failure is tracked twice: once as an error event carrying the exception's string, and
        // once as a failure timing.
        track("webp_error", "loading_failure", "" + exception);
        trackTiming("timings_radar", "failure", getLabel(), duration);
        if (radarSettings.isEnabled()) {
            ToastUtils.showToast(getLabel() + " ERROR: " + exception, context);
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    void setDimensions(int width, int height) {
        Logger.info(false, "setDimensions() | width/height == %d/%d", width, height);
        this.width = width;
        this.height = height;
    }

    void trackError(Error error, Throwable throwable) {
        track("webp_error", error.name(), "" + throwable);
    }

    /**
     * Joins width, height, start, end, step size and frame count with pipes. For example, a 720 by
     * 480 view with 12 frames gives a label that starts with 720|480| and ends with |12. Unset
     * objects appear as null and unset numbers as 0.
     */
    private String getLabel() {
        return width + "|" + height + "|" + startTime + "|" + endTime + "|" + stepSize + "|" + frameCount;
    }

    /**
     * Passed to trackError, which uses the constant's name as the event action.
     */
    public enum Error {
        Dimensions_Zero_After_Layout,
        Dimensions_Zero_On_Request,
        FallbackToStatic
    }
}
