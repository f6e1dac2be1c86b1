/*
 * Builds the radar image Uri for a saved favorite location from the stored preview settings. Each
 * call reads step, time window, zoom and PPI from RadarPreviewSettings, picks the radar function
 * by the favorite's country, and hands everything to RadarUrlBuilder, choosing an animated or
 * still overload by format.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.radar.RadarUrlBuilder;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * renders Uris for a location
 */
@Singleton
public class RadarPreviewUri {


    private final RadarPreviewSettings radarPreviewSettings;
    private final Context context;

    @Inject
    public RadarPreviewUri(@NonNull final RadarPreviewSettings radarPreviewSettings, @NonNull Context context) {
        this.radarPreviewSettings = radarPreviewSettings;
        this.context = context;
    }

    @Nullable
    public Uri buildUrl(final int width, final int height, final RadarUrlBuilder.Format format, @NonNull final MyFavorite favorite) {
        // Despite the NonNull annotation a null favorite is handled: it is reported to the
        // exception tracker and the caller gets null.
        if (favorite == null) {
            WeatherExceptionHandler.trackException("favorite == null");
            return null;
        }
        final RadarStepSize step = radarPreviewSettings.getStepSize();
        final RadarStartTime startTime = radarPreviewSettings.getStartTime();
        final RadarEndTime endTime = radarPreviewSettings.getEndTime();
        final int zoom = radarPreviewSettings.getZoomFactor();
        final String fontSize = radarPreviewSettings.getFontSize();

        RadarUrlBuilder.Function function = RadarUrlBuilder.Function.RADAR_NOWCAST_EUROPE;
        // Only country code de, compared case-insensitively, switches to RADAR_NOWCAST; any other
        // or null code keeps the Europe function.
        if ("de".equalsIgnoreCase(favorite.getCountryCode())) {
            function = RadarUrlBuilder.Function.RADAR_NOWCAST;
        }

        // Animated formats get the time window, step and the 0.8f value; all other formats use the
        // overload with a basic_darkmatter background and no time parameters.
        switch (format) {
            case A_GIF:
            case A_WEBP:
                return RadarUrlBuilder.buildUrl(context, function, format, width, height,
                        favorite.getLatitude(), favorite.getLongitude(),
                        zoom, true, step, startTime, endTime, 0.8f, RadarUrlBuilder.Pin.ORANGE, fontSize);
            default:
                return RadarUrlBuilder.buildUrl(context, function, format, width, height, favorite.getLatitude(),
                        favorite.getLongitude(), zoom, true, RadarUrlBuilder.Pin.ORANGE, RadarUrlBuilder.Background.basic_darkmatter, fontSize);
        }

    }
}
