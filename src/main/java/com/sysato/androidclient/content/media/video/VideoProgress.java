/*
 * Maps playback time against total duration to watched-percentage buckets and gives each bucket a
 * tracking action name.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import timber.log.Timber;

public enum VideoProgress {
    NONE,
    WATCHED_00_P,
    WATCHED_10_P,
    WATCHED_20_P,
    WATCHED_50_P,
    WATCHED_80_P,
    WATCHED_100_P;

    private static final String ACTION_VIDEO_PROGRESS = "video_progress_";

    /**
     * Integer percentage, truncated, for example 45 of 120 gives 4500 / 120 = 37; the product is
     * computed in int, so playback times above about 21 million wrap, and a zero or negative
     * duration gives 0.
     */
    public static int fromDurationAsRawPercentage(final int currentPlaybackTime, final int totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }

        return currentPlaybackTime * 100 / totalDuration;
    }

    /**
     * Picks the highest bucket whose threshold is strictly exceeded; with a duration of 100, a
     * time of 100 gives WATCHED_100_P, 99 gives WATCHED_80_P and exactly 10 gives WATCHED_00_P.
     */
    public static VideoProgress fromDuration(final int currentPlaybackTime, final int totalDuration) {
        if (totalDuration <= 0) {
            Timber.w("totalDuration should not be 0 when calling this method, check calling code");

            return NONE;
        }

        // Each threshold is truncated by the int cast, for example a duration of 7 gives a 99%
        // threshold of 6, so reaching 7 counts as fully watched.
        int hundredPercent = (int) (totalDuration * 0.99); //Actually 99%
        int eightyPercent = (int) (totalDuration * 0.80);
        int fiftyPercent = (int) (totalDuration * 0.50);
        int twentyPercent = (int) (totalDuration * 0.20);
        int tenPercent = (int) (totalDuration * 0.10);

        if (currentPlaybackTime > hundredPercent) {
            return WATCHED_100_P;
        }

        if (currentPlaybackTime > eightyPercent) {
            return WATCHED_80_P;
        }

        if (currentPlaybackTime > fiftyPercent) {
            return WATCHED_50_P;
        }

        if (currentPlaybackTime > twentyPercent) {
            return WATCHED_20_P;
        }

        if (currentPlaybackTime > tenPercent) {
            return WATCHED_10_P;
        }

        return WATCHED_00_P;
    }

    /**
     * NONE and WATCHED_00_P share the "0" action; the default branch cannot be reached with the
     * current constants.
     */
    public String getTrackingAction() {
        switch (this) {
            case WATCHED_10_P:
                return ACTION_VIDEO_PROGRESS + "10";

            case WATCHED_20_P:
                return ACTION_VIDEO_PROGRESS + "20";

            case WATCHED_50_P:
                return ACTION_VIDEO_PROGRESS + "50";

            case WATCHED_80_P:
                return ACTION_VIDEO_PROGRESS + "80";

            case WATCHED_100_P:
                return ACTION_VIDEO_PROGRESS + "100";

            case NONE:
            case WATCHED_00_P:
                return ACTION_VIDEO_PROGRESS + "0";

            default:
                WeatherExceptionHandler.trackException("Missed case: " + this);
                return "ERROR";
        }
    }
}
