package com.minevel.overlaycontrollers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * A text over the video, followed by the seconds left of the unit, e.g. "Ad 0:12". Parameters:
 * text, font, size, color.
 */
public class APSMediaPlayerTextOverlayController extends APSMediaPlayerOverlayController {

    private TextView view;

    @Override
    public void load(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(colorParameter("color", Color.WHITE));
        String font = stringParameter("font");
        if (font != null) {
            view.setTypeface(Typeface.create(font, Typeface.NORMAL));
        }
        String size = stringParameter("size");
        if (size != null) {
            try {
                view.setTextSize(Float.parseFloat(size));
            } catch (NumberFormatException e) {
                // keep the default size
            }
        }
        view.setText(label(-1));
    }

    /**
     * Called by the player as playback moves on.
     */
    public void update(int durationMs, int positionMs) {
        if (view != null && durationMs > 0) {
            view.setText(label(Math.max(0, (durationMs - positionMs) / 1000)));
        }
    }

    private String label(int secondsLeft) {
        String text = stringParameter("text");
        String left = secondsLeft < 0 ? "" : String.format(Locale.US, "%d:%02d", secondsLeft / 60, secondsLeft % 60);
        return text == null ? left : (text + " " + left).trim();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String type() {
        return "com.minevel.mp.overlays.text";
    }
}
