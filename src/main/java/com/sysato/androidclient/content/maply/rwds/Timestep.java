/*
 * Gson model of one timestep: the stacked date strings plus a tile URL for each tile data type.
 * getDateForImageFraction maps a fraction from 0 to 1 onto the stacked dates and parses the chosen
 * string only when asked, caching the result in an array. getUrl returns the URL that matches a
 * MaplyProduct.TileDataType.
 */
package com.sysato.androidclient.content.maply.rwds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Timestep {

    /**
     * One formatter per instance. The pattern reads a date, a literal T, a time and a numeric zone
     * offset such as +0100.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    @SerializedName("stacked_dates")
    @Expose
    private final List<String> timesteps = new ArrayList<>();
    /**
     * Cache of parsed dates, one slot per stacked date, created on the first request.
     */
    private Date[] timestepsDates;
    @SerializedName("tile_url")
    @Expose
    private String tileUrl;
    @SerializedName("raw_tile_url")
    @Expose
    private String rawTileUrl;
    @SerializedName("stacked_tile_url")
    @Expose
    private String stackedTileUrl;
    @SerializedName("file")
    @Expose
    private String fileUrl;
    @SerializedName("date")
    @Expose
    @Deprecated
    private String datetime;
    @SerializedName("big_tile_url")
    @Expose
    @Deprecated
    private String bigTileUrl;

    /**
     * Parse every date string on demand and only parse if needed
     */
    @Nullable
    public Date getDateForImageFraction(float fraction) {
        if (getTimesteps() == null || getTimesteps().isEmpty()) {
            return null;
        }

        int size = getTimesteps().size();

        if (timestepsDates == null) {
            timestepsDates = new Date[size];
        }
        // Example: with 10 dates, fraction 0.34 rounds 3.4 to index 3. Fraction 1.0 gives 10,
        // which is clamped to the last index, 9, and negative fractions clamp to 0.
        int index = Math.round((fraction * size));

        if (index < 0) {
            index = 0;
        }

        size--;
        if (index > size) {
            index = size;
        }

        // A failed parse leaves the slot null, so the same string is parsed again on the next
        // request and null is returned.
        if (timestepsDates[index] == null) {
            String date = getTimesteps().get(index);
            try {
                timestepsDates[index] = sdf.parse(date);
            } catch (ParseException e) {
                //Parse error is handled as normal null
            }
        }

        return timestepsDates[index];
    }

    @Nullable
    public String getUrl(MaplyProduct.TileDataType tileDataType) {
        // A null tileDataType makes this switch throw NullPointerException.
        switch (tileDataType) {
            case Color:
                return getTileUrl();

            case Index:
                return getRawTileUrl();

            case StackedIndex:
                return getStackedTileUrl();

            case StackedRaw:
                return getFileUrl();

            // Unlisted types are reported and then fall back to the color tile URL.
            default:
                WeatherExceptionHandler.trackException("Missed case: " + tileDataType);
        }

        return getTileUrl();
    }

    @Nullable
    public String getFileUrl() {
        return fileUrl;
    }

    @Nullable
    public String getRawTileUrl() {
        return rawTileUrl;
    }

    @Nullable
    public String getStackedTileUrl() {
        return stackedTileUrl;
    }

    @Nullable
    public String getTileUrl() {
        return tileUrl;
    }

    @Nullable
    public List<String> getTimesteps() {
        return timesteps;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the first stacked date, which TileStatusRun and TileStatusContainer reuse in
        // their own summaries.
        return timesteps == null ? "NULL" : (timesteps.size() == 0 ? "EMPTY" : timesteps.get(0));
    }
}
