package com.minevel.utilities;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.minevel.media.APSMediaPlayer;

/**
 * Plays the queued units full screen, for overlays such as YouTube or Vimeo videos that the app
 * asks to play that way.
 */
public class VeeplayFullscreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        APSMediaPlayer player = APSMediaPlayer.getInstance();
        player.init(this, false);
        ViewGroup playerView = player.viewController();
        if (playerView != null) {
            if (playerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            layout.addView(playerView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        player.playAlreadySetMediaUnits();
    }
}
