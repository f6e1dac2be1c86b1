package com.minevel.overlaycontrollers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.minevel.media.APSMediaBuilder;
import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.events.APSMediaOverlay;

import java.util.ArrayList;

/**
 * Draws one overlay. The player makes a controller for the overlay's type, sets overlay, lets it
 * build its view in load and attaches that view with addViewToContainer. Optional methods the
 * player calls by name when present: update(int durationMs, int positionMs), stop(),
 * fullscreenToggled(), fullscreenEntered(), fullscreenExited(), onDestroy().
 */
public abstract class APSMediaPlayerOverlayController {

    public APSMediaOverlay overlay;

    public abstract void load(Context context);

    public void addViewToContainer(ViewGroup viewContainer) {
        View view = getView();
        if (view != null && view.getParent() == null) {
            viewContainer.addView(view);
        }
    }

    public abstract View getView();

    /**
     * Builds the view again for another activity and puts it into the container.
     */
    public void refresh(Activity activity, ViewGroup viewContainer) {
        View old = getView();
        if (old != null && old.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
        load(activity);
        if (old instanceof WebView && old != getView()) {
            ((WebView) old).destroy();
        }
        addViewToContainer(viewContainer);
    }

    public float getAlpha() {
        View view = getView();
        return view == null ? 0 : view.getAlpha();
    }

    public void hideOverlay() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public abstract String type();

    protected String stringParameter(String key) {
        Object value = overlay == null ? null : overlay.parameters.get(key);
        return value == null ? null : String.valueOf(value);
    }

    protected int colorParameter(String key, int fallback) {
        String value = stringParameter(key);
        if (value == null) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Opens the overlay's click-through, tracks the click and remembers what happens once the
     * opened page is closed.
     */
    @SuppressWarnings("unchecked")
    protected void openClickThrough() {
        String clickThrough = stringParameter("clickThrough");
        if (clickThrough == null) {
            return;
        }
        Object dismissAction = overlay.parameters.get("dismissAction");
        if (dismissAction instanceof APSMediaBuilder.APSWebviewDismissedAction) {
            DismissActionContainer.INSTANCE.setDismissAction((APSMediaBuilder.APSWebviewDismissedAction) dismissAction, this);
        }
        APSMediaPlayer player = APSMediaPlayer.getInstance();
        if (player.openURL(clickThrough)) {
            Object tracking = overlay.parameters.get("clickTracking");
            player.trackforEvent(tracking instanceof ArrayList ? (ArrayList<String>) tracking : new ArrayList<String>(),
                    "click", APSMediaTrackingEvents.MediaEventType.CLICK, overlay);
        }
    }
}
