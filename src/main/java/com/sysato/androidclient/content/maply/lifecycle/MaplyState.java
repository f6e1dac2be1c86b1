/*
 * Tracks a map controller's lifecycle stage, whether the surface exists, and the current
 * MaplyData. Every setter stores its value and then passes this object to the single callback, so
 * listeners read the whole state through the query methods. The readiness checks compare positions
 * in the Controller enum, so the order of its constants matters.
 */
package com.sysato.androidclient.content.maply.lifecycle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.data.MaplyData;

import timber.log.Timber;

public class MaplyState {

    private final LifecycleCallback callback;
    private MaplyData data;
    private Controller controllerState = Controller.INITIAL;
    private boolean isPostSurface;

    public MaplyState(LifecycleCallback callback) {
        this.callback = callback;

        // The callback also fires once during construction, so it first sees INITIAL, preSurface
        // and no data.
        executeCallback();
    }

    /**
     * Null-safe equality: true when both values are null, otherwise the result of
     * MaplyData.equals.
     */
    public boolean contains(MaplyData newData) {
        return data == null ? newData == null : data.equals(newData);
    }

    /**
     * True for BASE_LAYER_CREATED and both shutdown stages, because it compares ordinals.
     */
    public boolean isReadyForPosition() {
        return controllerState.ordinal() >= Controller.BASE_LAYER_CREATED.ordinal();
    }

    public boolean isShutdownRunningOrFinished() {
        return controllerState == Controller.SHUTDOWN_RUNNING || controllerState == Controller.SHUTDOWN_FINISHED;
    }

    public boolean isReadyForMarkers() {
        return controllerState == Controller.BASE_LAYER_CREATED;
    }

    public boolean shouldRemoveMarkers() {
        return isShutdownRunningOrFinished();
    }

    public void setData(MaplyData data) {
        this.data = data;

        executeCallback();
    }

    public void setPostSurface() {
        isPostSurface = true;

        executeCallback();
    }

    public void set(@NonNull Controller controllerState) {
        // A repeated state is only logged; it is still stored and the callback still fires.
        if (this.controllerState == controllerState) {
            Timber.e("Trying to set same controllerState %s", controllerState);
        }

        Timber.v("setState() %s -> %s", this.controllerState, controllerState);
        this.controllerState = controllerState;

        executeCallback();
    }

    private void executeCallback() {
        if (callback != null) {
            callback.onChange(this);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return controllerState.name() + " | " + (isPostSurface ? "postSurface" : "preSurface") + " | " + (data == null ? "NO_DATA" : data);
    }

    public enum Controller {
        INITIAL,
        BASE_LAYER_CREATING,
        BASE_LAYER_CREATED,
        SHUTDOWN_RUNNING,
        SHUTDOWN_FINISHED,
    }

}
