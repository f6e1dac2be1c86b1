package com.minevel.media.events;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.minevel.media.APSMediaPlayer;
import com.minevel.overlaycontrollers.APSMediaPlayerOverlayController;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A view shown over the video between its start and end point: its type names the controller
 * that draws it, parameters configure that controller, and position, size, offsets and z-index
 * place it. Sizes and offsets are points or percentages of the player, e.g. "100%" or "30".
 */
public class APSMediaOverlay extends APSMediaEvent {

    public enum APSMediaOverlayPosition {
        kAPSMediaOverlayPositionUnspecified,
        kAPSMediaOverlayPositionTop,
        kAPSMediaOverlayPositionBottom,
        kAPSMediaOverlayPositionTopLeft,
        kAPSMediaOverlayPositionTopRight,
        kAPSMediaOverlayPositionBottomLeft,
        kAPSMediaOverlayPositionBottomRight,
        kAPSMediaOverlayPositionFullscreen
    }

    public String type;
    public HashMap<String, Object> parameters = new HashMap<>();
    public APSMediaOverlayPosition position = APSMediaOverlayPosition.kAPSMediaOverlayPositionUnspecified;
    public String width;
    public String height;
    public String absoluteOffsetX;
    public String absoluteOffsetY;
    public int zIndex = 0;
    /**
     * Seconds the overlay takes to fade in.
     */
    public float fadeInDuration = 0;
    public boolean shouldBeRemoved = false;
    public APSMediaUnit parentUnit;
    public APSMediaPlayerOverlayController controller;

    public APSMediaOverlay() {
        super();
    }

    /**
     * A copy that starts unloaded and shares the controller.
     */
    public APSMediaOverlay cloneOverlay() {
        APSMediaOverlay clone = new APSMediaOverlay();
        clone.type = type;
        clone.parameters = new HashMap<>(parameters);
        clone.position = position;
        clone.width = width;
        clone.height = height;
        clone.absoluteOffsetX = absoluteOffsetX;
        clone.absoluteOffsetY = absoluteOffsetY;
        clone.zIndex = zIndex;
        clone.repeatAfter = repeatAfter;
        clone.fadeInDuration = fadeInDuration;
        clone.parentUnit = parentUnit;
        clone.controller = controller;
        clone.trackingURLs = new HashMap<>(trackingURLs);
        clone.metadata = new HashMap<>(metadata);
        clone.preloadInterval = preloadInterval;
        clone.timeout = timeout;
        clone.setStartPoint(String.valueOf(startPoint()));
        clone.setEndPoint(String.valueOf(endPoint()));
        return clone;
    }

    /**
     * Makes the controller registered for the type and lets it build its view on the main thread;
     * an unknown type fails.
     */
    @Override
    public void onPreload() {
        APSMediaPlayer player = APSMediaPlayer.getInstance();
        Object adapter = player.adapterForTypeInGroup(type, APSMediaPlayer.kAPSMediaPlayerOverlayControllersGroup);
        final Activity activity = player.getActivity();
        if (!(adapter instanceof APSMediaPlayerOverlayController) || activity == null) {
            updateState(APSMediaEventState.APSMediaEventStateFailed);
            return;
        }
        controller = (APSMediaPlayerOverlayController) adapter;
        controller.overlay = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                controller.load(activity);
                updateState(APSMediaEventState.APSMediaEventStatePreloaded);
            } catch (RuntimeException e) {
                updateState(APSMediaEventState.APSMediaEventStateFailed);
            }
        });
    }

    /**
     * Takes the view off the player and lets the controller clean up.
     */
    @Override
    public void onUnload() {
        if (controller != null) {
            View view = controller.getView();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            try {
                Method onDestroy = controller.getClass().getMethod("onDestroy");
                onDestroy.invoke(controller);
            } catch (Exception e) {
                // controllers without onDestroy have nothing to clean up
            }
        }
        updateState(APSMediaEventState.APSMediaEventStateFinished);
    }
}
