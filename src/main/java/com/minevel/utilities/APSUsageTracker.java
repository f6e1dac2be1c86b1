package com.minevel.utilities;

import android.os.AsyncTask;

import com.minevel.media.APSMediaPlayer;

/**
 * Notes that the app played a unit or showed an overlay, e.g. "content_units." for app
 * "com.example". It goes to the player's log.
 */
public class APSUsageTracker extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... params) {
        if (params.length >= 2) {
            APSMediaPlayer.log_message("usage " + params[0] + " by " + params[1]);
        }
        return null;
    }
}
