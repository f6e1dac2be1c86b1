package com.minevel.overlaycontrollers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.minevel.media.APSMediaPlayer;

/**
 * The skip button of an ad: it counts down defaultOffset seconds, then skips the ad when tapped.
 * Parameters: defaultOffset, position (where the countdown shows), radius, padding, text,
 * textColor, color, borderColor.
 */
public class APSMediaPlayerSkipOverlayController extends APSMediaPlayerOverlayController {

    public enum APSSkipOverlayProgressPosition {
        kAPSSkipOverlayProgressPositionHidden,
        kAPSSkipOverlayProgressPositionLeft,
        kAPSSkipOverlayProgressPositionRight
    }

    private TextView view;
    private boolean skippable;

    @Override
    public void load(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(colorParameter("textColor", Color.WHITE));
        int padding = intParameter("padding", 5);
        view.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(colorParameter("color", 0x99000000));
        background.setCornerRadius(intParameter("radius", 0));
        background.setStroke(1, colorParameter("borderColor", Color.WHITE));
        view.setBackground(background);
        view.setOnClickListener(v -> {
            if (skippable) {
                APSMediaPlayer.getInstance().skip();
            }
        });
        update(0, 0);
    }

    /**
     * Called by the player as playback moves on.
     */
    public void update(int durationMs, int positionMs) {
        if (view == null) {
            return;
        }
        int secondsLeft = intParameter("defaultOffset", 0) - positionMs / 1000;
        skippable = secondsLeft <= 0;
        String text = stringParameter("text");
        if (skippable) {
            view.setText(text == null ? "Skip" : text);
        } else if (overlay.parameters.get("position") == APSSkipOverlayProgressPosition.kAPSSkipOverlayProgressPositionHidden) {
            view.setText("");
        } else {
            view.setText(String.valueOf(secondsLeft));
        }
    }

    private int intParameter(String key, int fallback) {
        Object value = overlay.parameters.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? fallback : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String type() {
        return "com.minevel.mp.overlays.skip";
    }
}
