package com.minevel.media;

import android.os.AsyncTask;

import com.minevel.media.events.APSMediaOverlay;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

/**
 * Shared settings and helpers for building playlists from configuration dictionaries.
 */
public class APSMediaBuilder {

    /**
     * What happens once the web page opened by an ad tap is closed.
     */
    public enum APSWebviewDismissedAction {
        APSDoNothingOnWebviewDismiss,
        APSHideOverlayOnWebviewDismiss,
        APSSkipUnitOnWebviewDismiss
    }

    /**
     * Which ad plays when a break returns several: none, the first, or a random one.
     */
    public enum APSResolvMultipleAdsConflictsBy {
        APSResolvMultipleAdsConflictsByDropping,
        APSResolvMultipleAdsConflictsBySelectingFirst,
        APSResolvMultipleAdsConflictsBySelectingRandom
    }

    /**
     * "top", "bottom", "top-left", "top-right", "bottom-left", "bottom-right" or "fullscreen",
     * in any case and with or without the dash; anything else is unspecified.
     */
    public static APSMediaOverlay.APSMediaOverlayPosition positionFromString(String position) {
        if (position == null) {
            return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionUnspecified;
        }
        switch (position.toLowerCase(Locale.US).replace("-", "").replace("_", "")) {
            case "top":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionTop;
            case "bottom":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottom;
            case "topleft":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionTopLeft;
            case "topright":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionTopRight;
            case "bottomleft":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottomLeft;
            case "bottomright":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottomRight;
            case "fullscreen":
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionFullscreen;
            default:
                return APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionUnspecified;
        }
    }

    /**
     * The controls bar settings: every control is shown unless the dictionary says otherwise.
     */
    public static HashMap<String, Object> controlsParametersFromDictionary(HashMap<String, Object> dictionary) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("playPause", true);
        parameters.put("time", true);
        parameters.put("mute", true);
        parameters.put("fullscreen", true);
        parameters.put("backgroundColor", "#99000000");
        parameters.put("tintColor", "#FFFFFF");
        if (dictionary != null) {
            parameters.putAll(dictionary);
        }
        return parameters;
    }

    /**
     * Downloads the body of a URL as text; null when the request fails.
     */
    public static class getDataAsync extends AsyncTask<URL, Void, String> {
        @Override
        protected String doInBackground(URL... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) urls[0].openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        return out.toString("UTF-8");
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                return null;
            }
        }
    }
}
