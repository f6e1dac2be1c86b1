/*
 * Builds Uris for static radar and map images by appending a function path, a format path and
 * query parameters to the base URL from the static_radar_url string resource. Both buildUrl
 * overloads first fit the requested pixel size into limits, keeping the aspect ratio with integer
 * arithmetic, and then add location, zoom and the timestamp flag. The first overload only caps at
 * 2048 and takes optional pin, background and ppi values. The second also halves large sizes
 * toward a 512 floor, always uses the basic_darkmatter background, and adds step, start, alpha and
 * an optional stop.
 */
package com.sysato.androidclient.content.radar;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.radar.RadarEndTime;
import com.sysato.androidclient.content.locationoverview.radar.RadarStartTime;
import com.sysato.androidclient.content.locationoverview.radar.RadarStepSize;

import timber.log.Timber;

public class RadarUrlBuilder {
    /**
     * Floor for the halving done only by the second buildUrl. A side already at or below it is not
     * halved by its own step.
     */
    private static final int LOWER_LIMIT_WIDTH = 512;
    private static final int LOWER_LIMIT_HEIGHT = 512;

    /**
     * Upper bounds applied by both overloads. When a side exceeds its bound, that side is set to
     * it and the other side is recomputed from the original width and height.
     */
    private static final int MAX_WIDTH = 2048;
    private static final int MAX_HEIGHT = 2048;

    /**
     * Each constant's name becomes the first path segment after the base URL.
     */
    public enum Function {
        WARNINGS("warnings"),
        RADAR("radar"),
        RADAR_EUROPE("radar_europe"),
        RADAR_NOWCAST("radar_nowcast"),
        RADAR_NOWCAST_EUROPE("radar_nowcast_europe"),
        ICONEU_PREC("iconeu_prec");

        private final String name;

        Function(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * name is the file extension and animated selects the path prefix. GIF and A_GIF, like WEBP
     * and A_WEBP, share an extension and so also share a Picasso instance in CustomPicassoLoader.
     */
    public enum Format {
        PNG("png", false),
        JPG("jpg", false),
        GIF("gif", false),
        WEBP("webp", false),
        A_GIF("gif", true),
        A_WEBP("webp", true);

        private final String name;
        private final boolean animated;

        Format(String name, boolean animated) {
            this.name = name;
            this.animated = animated;
        }

        public String getName() {
            return name;
        }

        /**
         * Gives e.g. "map.png" for PNG and "a.map.webp" for A_WEBP, used as the second path
         * segment.
         */
        public String getMapUriPath() {
            return (animated ? "a.map." : "map.") + name;
        }
    }

    /**
     * The name is sent as the d query parameter when a pin is given.
     */
    public enum Pin {
        ORANGE("orange"),
        BLUE("blue"),
        WEBSITE("website"),
        DEFAULT("default");

        private final String name;

        Pin(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The name, not the constant, is sent as the bg query parameter.
     */
    public enum Background {
        here("here-1"),
        natural_and_cities("natural+cities"),
        basic_darkmatter("basic+darkmatter");

        private final String name;

        Background(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    @Nullable
    public static Uri buildUrl(@NonNull final Context context, @NonNull Function function, @NonNull Format format,
                               int orgWidth, int orgHeight, final Double lat, final Double lng,
                               @Size(min = 1, max = 12) int zoom, boolean withTimestamp,
                               @Nullable Pin pin, @Nullable Background background,
                               @Nullable String fontPixelSize) {
        int newWidth, newHeight;

        // cap at the maximum size while keeping the aspect ratio
        if (orgWidth > MAX_WIDTH) {
            // Example: 4096x1024 becomes 2048 wide and 1024*2048/4096 = 512 high. Multiplying
            // before dividing keeps the integer result from truncating early.
            newWidth = MAX_WIDTH;
            newHeight = orgHeight * newWidth / orgWidth;
        } else {
            newWidth = orgWidth;
            newHeight = orgHeight;
        }
        // Runs after the width step so tall sizes are capped too: 1000x3000 becomes 2048 high and
        // 1000*2048/3000 = 682 wide.
        if (newHeight > MAX_HEIGHT) {
            newHeight = MAX_HEIGHT;
            newWidth = orgWidth * newHeight / orgHeight;
        }

        // Parameters are appended in this order. The optional pin, background and ppi values below
        // are added only when they are non-null.
        final Uri.Builder uriBuilder =
                Uri.parse(context.getString(R.string.static_radar_url)).buildUpon()
                        .appendPath(function.getName())
                        .appendPath(format.getMapUriPath())
                        .appendQueryParameter("width", String.valueOf(newWidth))
                        .appendQueryParameter("height", String.valueOf(newHeight))
                        .appendQueryParameter("lat", String.valueOf(lat))
                        .appendQueryParameter("lng", String.valueOf(lng))
                        .appendQueryParameter("zoom", String.valueOf(zoom))
                        .appendQueryParameter("t", withTimestamp ? "1" : "0");

        if (pin != null) {
            uriBuilder.appendQueryParameter("d", pin.getName());
        }

        if (background != null) {
            uriBuilder.appendQueryParameter("bg", background.getName());
        }

        if (fontPixelSize != null) {
            uriBuilder.appendQueryParameter("ppi", fontPixelSize);
        }

        return uriBuilder.build();
    }

    @Nullable
    public static Uri buildUrl(@NonNull final Context context,
                               @NonNull Function function,
                               @NonNull Format format,
                               final int orgWidth,
                               final int orgHeight,
                               final double lat,
                               final double lng,
                               @Size(min = 1, max = 12) int zoom,
                               boolean withTimestamp,
                               RadarStepSize radarStepSize,
                               RadarStartTime radarStartTime,
                               RadarEndTime radarEndTime,
                               float alpha,
                               @Nullable Pin pin,
                               @NonNull String fontPixelSize) {

        int newWidth, newHeight;

        // halve large sizes, but not below the lower limit, keeping the aspect ratio
        if (orgWidth > LOWER_LIMIT_WIDTH) {
            // Example: 1080x1920 gives max(512, 540) = 540 wide and 540*1920/1080 = 960 high. For
            // 600x400, half of 600 is below the floor, so the result is 512 wide and 341 high.
            newWidth = Math.max(LOWER_LIMIT_WIDTH, orgWidth / 2);
            newHeight = newWidth * orgHeight / orgWidth;
        } else {
            newWidth = orgWidth;
            newHeight = orgHeight;
        }

        // Tests the height from the width step but halves the original height. So 1080x1920
        // becomes max(512, 960) = 960 high and 960*1080/1920 = 540 wide. A narrow width can still
        // shrink here: 400x1600 becomes 200x800.
        if (newHeight > LOWER_LIMIT_HEIGHT) {
            newHeight = Math.max(LOWER_LIMIT_HEIGHT, orgHeight / 2);
            newWidth = newHeight * orgWidth / orgHeight;
        }

        // cap at the maximum size while keeping the aspect ratio
        if (newWidth > MAX_WIDTH) {
            // Example: 8000x2000 halves to 4000x1000 and is then capped to 2048 wide and
            // 2000*2048/8000 = 512 high.
            newWidth = MAX_WIDTH;
            newHeight = orgHeight * newWidth / orgWidth;
        }
        if (newHeight > MAX_HEIGHT) {
            // Example: 2000x8000 halves to 1000x4000 and is then capped to 2048 high and
            // 2000*2048/8000 = 512 wide.
            newHeight = MAX_HEIGHT;
            newWidth = orgWidth * newHeight / orgHeight;
        }

        Timber.d("orgWidth/orgHeight - %d/%d", orgWidth, orgHeight);
        Timber.d("newWidth/newHeight - %d/%d", newWidth, newHeight);

        // Unlike the first overload, bg is fixed to basic_darkmatter and ppi is always sent. step
        // and start come from the radar time values' string forms.
        final Uri.Builder uriBuilder =
                Uri.parse(context.getString(R.string.static_radar_url)).buildUpon()
                        .appendPath(function.getName())
                        .appendPath(format.getMapUriPath())
                        .appendQueryParameter("bg", Background.basic_darkmatter.getName())
                        .appendQueryParameter("width", String.valueOf(newWidth))
                        .appendQueryParameter("height", String.valueOf(newHeight))
                        .appendQueryParameter("lat", String.valueOf(lat))
                        .appendQueryParameter("lng", String.valueOf(lng))
                        .appendQueryParameter("zoom", String.valueOf(zoom))
                        .appendQueryParameter("t", withTimestamp ? "1" : "0")
                        .appendQueryParameter("step", radarStepSize.getString())
                        .appendQueryParameter("start", radarStartTime.getString())
                        .appendQueryParameter("alpha", String.valueOf(alpha))
                        .appendQueryParameter("ppi", fontPixelSize);

        // Compared with !=, so only the NO_VALUE instance itself leaves out the stop parameter.
        if (radarEndTime != RadarEndTime.NO_VALUE) {
            uriBuilder.appendQueryParameter("stop", radarEndTime.getString());
        }

        if (pin != null) {
            uriBuilder.appendQueryParameter("d", pin.getName());
        }

        final Uri uri = uriBuilder.build();
        Timber.v("uriBuilder: " + uri);
        return uri;
    }
}
