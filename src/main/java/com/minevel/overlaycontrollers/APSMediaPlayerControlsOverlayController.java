package com.minevel.overlaycontrollers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevel.media.APSMediaPlayer;
import com.minevel.vastplayer.R;

import java.util.Locale;

/**
 * The controls bar: play/pause, elapsed and total time, mute and fullscreen, each shown unless
 * the unit's controls parameters switch it off.
 */
public class APSMediaPlayerControlsOverlayController extends APSMediaPlayerOverlayController {

    private LinearLayout view;
    private Button playPause;
    private Button mute;
    private TextView time;
    private boolean muted;

    @Override
    public void load(Context context) {
        view = new LinearLayout(context);
        view.setId(R.id.controlsoverlay);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(colorParameter("backgroundColor", 0x99000000));
        int tint = colorParameter("tintColor", Color.WHITE);
        APSMediaPlayer player = APSMediaPlayer.getInstance();
        if (enabled("playPause")) {
            playPause = button(context, tint, v -> {
                if (player.isPaused()) {
                    player.openURL("apsplayer://play");
                } else {
                    player.pause();
                }
                refreshLabels();
            });
        }
        if (enabled("time")) {
            time = new TextView(context);
            time.setTextColor(tint);
            view.addView(time, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (enabled("mute")) {
            mute = button(context, tint, v -> {
                muted = !muted;
                player.setMute(muted);
                refreshLabels();
            });
        }
        if (enabled("fullscreen")) {
            Button fullscreen = button(context, tint, v -> player.toggleFullscreen());
            fullscreen.setText("\u2922");
        }
        refreshLabels();
    }

    private boolean enabled(String control) {
        Object value = overlay.parameters.get(control);
        return value == null || Boolean.TRUE.equals(value) || "true".equals(String.valueOf(value));
    }

    private Button button(Context context, int tint, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setTextColor(tint);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(listener);
        view.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private void refreshLabels() {
        APSMediaPlayer player = APSMediaPlayer.getInstance();
        if (playPause != null) {
            playPause.setText(player.isPaused() ? "\u25B6" : "\u275A\u275A");
        }
        if (mute != null) {
            mute.setText(muted ? "\uD83D\uDD07" : "\uD83D\uDD0A");
        }
    }

    /**
     * Called by the player as playback moves on.
     */
    public void update(int durationMs, int positionMs) {
        if (time != null) {
            time.setText(clock(positionMs) + " / " + clock(durationMs));
        }
        refreshLabels();
    }

    private static String clock(int ms) {
        int seconds = Math.max(0, ms / 1000);
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String type() {
        return "controls";
    }
}
