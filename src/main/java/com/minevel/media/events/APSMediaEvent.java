package com.minevel.media.events;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.minevel.media.APSMediaTrackableObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Something the player starts at a point of playback: an overlay, an ad break or a unit. It is
 * preloaded first (preloadInterval seconds ahead), then triggered at its start point and unloaded
 * after its end point. Points are seconds, "NN%" of the unit's duration, or for the end "+N"
 * seconds after the start; -1 means no end.
 */
public class APSMediaEvent extends APSMediaTrackableObject implements Parcelable {

    public enum APSMediaEventState {
        APSMediaEventStateUnloaded,
        APSMediaEventStatePreloading,
        APSMediaEventStatePreloaded,
        APSMediaEventStateTriggered,
        APSMediaEventStateFinished,
        APSMediaEventStateFailed
    }

    /**
     * Playback second at which preloading started.
     */
    public long preloadPoint;
    /**
     * Seconds before the start point at which preloading begins.
     */
    public int preloadInterval = 0;
    /**
     * Seconds preloading may take before the event is given up.
     */
    public long timeout = 10;
    /**
     * True for midroll events that the player places over the unit's duration itself.
     */
    public boolean dynamicPosition = false;
    /**
     * Seconds after which the event comes again, -1 for never.
     */
    public int repeatAfter = -1;

    private String startPointValue = "0";
    private String endPointValue = "-1";
    private int startPoint = 0;
    private int endPoint = -1;
    private int knownDuration = -1;
    private volatile APSMediaEventState state = APSMediaEventState.APSMediaEventStateUnloaded;
    private final transient CopyOnWriteArrayList<APSMediaEventStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final transient CopyOnWriteArrayList<APSMediaEventTimeoutListener> timeoutListeners = new CopyOnWriteArrayList<>();

    public APSMediaEvent() {
        super();
    }

    protected APSMediaEvent(Parcel in) {
        super(in);
        preloadInterval = in.readInt();
        timeout = in.readLong();
        dynamicPosition = in.readByte() != 0;
        setStartPoint(in.readString());
        setEndPoint(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeTrackableToParcel(dest);
        dest.writeInt(preloadInterval);
        dest.writeLong(timeout);
        dest.writeByte(dynamicPosition ? (byte) 1 : (byte) 0);
        dest.writeString(startPointValue);
        dest.writeString(endPointValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<APSMediaEvent> CREATOR = new Creator<APSMediaEvent>() {
        @Override
        public APSMediaEvent createFromParcel(Parcel source) {
            return new APSMediaEvent(source);
        }

        @Override
        public APSMediaEvent[] newArray(int size) {
            return new APSMediaEvent[size];
        }
    };

    // region points

    /**
     * The start second; a percentage not yet resolved against the duration gives
     * Integer.MAX_VALUE, so the event waits.
     */
    public int startPoint() {
        return startPoint;
    }

    /**
     * The end second, or -1 when the event has no end.
     */
    public int endPoint() {
        return endPoint;
    }

    public void setStartPoint(String value) {
        startPointValue = value == null ? "0" : value.trim();
        resolvePoints();
    }

    public void setEndPoint(String value) {
        endPointValue = value == null ? "-1" : value.trim();
        resolvePoints();
    }

    /**
     * Resolves an end point given relative to the start, e.g. "+10".
     */
    public void adjustForAbsoluteDuration() {
        resolvePoints();
    }

    /**
     * Resolves percentages against the unit's duration in seconds, e.g. "50%" of 90 gives 45.
     */
    public void adjustRelativeToDuration(int durationInSeconds) {
        knownDuration = durationInSeconds;
        resolvePoints();
    }

    /**
     * Moves the event later, e.g. for an overlay that repeats every interval seconds.
     */
    public void incrementStartAndEndPointsWithInterval(int interval) {
        setStartPoint(String.valueOf(startPoint + interval));
        if (endPoint != -1 && !endPointValue.startsWith("+")) {
            setEndPoint(String.valueOf(endPoint + interval));
        }
    }

    private void resolvePoints() {
        startPoint = pointOf(startPointValue, 0);
        if ("-1".equals(endPointValue)) {
            endPoint = -1;
        } else if (endPointValue.startsWith("+")) {
            int offset = pointOf(endPointValue.substring(1), 0);
            endPoint = startPoint == Integer.MAX_VALUE ? Integer.MAX_VALUE : startPoint + offset;
        } else {
            endPoint = pointOf(endPointValue, -1);
        }
    }

    private int pointOf(String value, int fallback) {
        try {
            if (value.endsWith("%")) {
                if (knownDuration < 0) {
                    return Integer.MAX_VALUE;
                }
                return (int) (knownDuration * Float.parseFloat(value.substring(0, value.length() - 1)) / 100f);
            }
            return (int) Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // endregion

    // region lifecycle

    public APSMediaEventState getState() {
        return state;
    }

    public void updateState(APSMediaEventState newState) {
        state = newState;
        for (APSMediaEventStateListener listener : stateListeners) {
            listener.onEventStateChanged(this, newState);
        }
    }

    /**
     * Only an unloaded event preloads. If it is still preloading after timeout seconds, the
     * timeout listeners are told.
     */
    public void preload() {
        if (state != APSMediaEventState.APSMediaEventStateUnloaded) {
            return;
        }
        updateState(APSMediaEventState.APSMediaEventStatePreloading);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (state == APSMediaEventState.APSMediaEventStatePreloading) {
                for (APSMediaEventTimeoutListener listener : timeoutListeners) {
                    listener.onEventTimeout(this);
                }
            }
        }, timeout * DateUtils.SECOND_IN_MILLIS);
        onPreload();
    }

    /**
     * Only a preloaded event triggers.
     */
    public void trigger() {
        if (state != APSMediaEventState.APSMediaEventStatePreloaded) {
            return;
        }
        updateState(APSMediaEventState.APSMediaEventStateTriggered);
        onTrigger();
    }

    public void update() {
        onUpdate();
    }

    public void unload() {
        onUnload();
        updateState(APSMediaEventState.APSMediaEventStateUnloaded);
    }

    /**
     * Loads what the event needs and then reports Preloaded or Failed; a plain event has nothing
     * to load.
     */
    public void onPreload() {
        updateState(APSMediaEventState.APSMediaEventStatePreloaded);
    }

    public void onTrigger() {
    }

    public void onUpdate() {
    }

    public void onUnload() {
    }

    // endregion

    public void registerEventStateListener(APSMediaEventStateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public void unregisterEventStateListener(APSMediaEventStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerTimeoutListener(APSMediaEventTimeoutListener listener) {
        timeoutListeners.addIfAbsent(listener);
    }

    public void unregisterEventTimeoutListener(APSMediaEventTimeoutListener listener) {
        timeoutListeners.remove(listener);
    }
}
