/*
 * Pairs each core map type with an app-side product that carries a path segment, a tracking label,
 * a title string resource and one or more legend descriptions. A static lookup built from values()
 * maps a core type back to its product. When no constant matches, it reports an exception and
 * falls back to RadarGermanyRaw. Each product also saves and restores the last map centre in
 * SharedPreferences under keys derived from its core type's name. If no position is stored, it
 * falls back to the core product's default position.
 */
package com.sysato.androidclient.content.maplysupport;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.mousebird.maply.Point3d;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.MaplyProductImpl;
import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maplyextended.legend.MapLegendData;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.eventproperties.EventPropertyHolder;

import java.util.HashMap;

public enum MapProduct implements EventPropertyHolder, MapDeeplink {
    RadarGermanyRaw(MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw,
            "germany-radar",
            "combined.pg_composit",
            R.string.maps_title_radar_germany,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow)),
    RadarRaw(MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw,
            "europe-radar",
            "combined.me_composit",
            R.string.maps_title_radar,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow)),
    Precipitation(MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation,
            "europe-precipitation",
            "iconeu.prec",
            R.string.maps_title_precipitation,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy)),
    TestProductExample(MaplyProduct.Type.TestProductMapTypeExample, "", "test.example",
            R.string.mapl_title_test_example,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow)),
    TestProductFake(MaplyProduct.Type.TestProductMapTypeFake, "", "test.fake",
            R.string.mapl_title_test_fake,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow));

    @NonNull
    private final MaplyProduct.Type coreType;//reference to the core type. Keeps things simple

    @NonNull
    private final String pathSegment;

    @NonNull
    private final String trackingLabelIdentifier;

    @StringRes
    private final int activityTitle;

    private static final HashMap<MaplyProduct.Type, MapProduct> lookup = new HashMap<>();

    /**
     * Comes from the constructor's varargs, so its length varies: RadarGermanyRaw has two entries,
     * Precipitation only one.
     */
    @NonNull
    private final MapLegendData[] mapLegendData;

    static {
        // Enum constants are built before this static block runs, so values() already holds every
        // constant here.
        MapProduct[] values = values();
        for (MapProduct selectableMapProduct : values) {
            lookup.put(selectableMapProduct.coreType, selectableMapProduct);
        }
    }

    MapProduct(
            @NonNull MaplyProduct.Type coreType,
            @NonNull String pathSegment,
            @NonNull String trackingLabelIdentifier,
            @StringRes int activityTitle,
            @NonNull MapLegendData... mapLegendData) {
        this.coreType = coreType;
        this.pathSegment = pathSegment;
        this.trackingLabelIdentifier = trackingLabelIdentifier;
        this.mapLegendData = mapLegendData;
        this.activityTitle = activityTitle;
    }

    @NonNull
    public static MapProduct create(@NonNull MaplyProduct maplyProduct) {
        return create(maplyProduct.getType());
    }

    @NonNull
    public static MapProduct create(@NonNull MaplyProduct.Type type) {
        // A core type without a matching constant gets null here, is reported by name, and
        // RadarGermanyRaw is returned, so callers do not receive null from this path.
        MapProduct result = lookup.get(type);
        if (result == null) {
            //use default value:
            WeatherExceptionHandler.trackException("Could not map: " + type.name());
            return RadarGermanyRaw;
        }
        return result;
    }

    public MaplyProduct.Type getType() {
        return coreType;
    }

    public int getActivityTitle() {
        return activityTitle;
    }

    @NonNull
    @Override
    public String getPathSegment() {
        return pathSegment;
    }

    @NonNull
    public MaplyProduct getCoreProduct() {
        // Delegates to MaplyProductImpl.create with the stored core type on each call.
        return MaplyProductImpl.create(coreType);
    }

    @NonNull
    public String getTrackingLabelIdentifier() {
        return trackingLabelIdentifier;
    }

    @NonNull
    private JavaPoint3d getDefaultPosition() {
        return getCoreProduct().getDefaultPosition();
    }

    @NonNull
    private String getKey() {
        // Uses the core type's enum name as the key prefix, so positions are stored per core type;
        // for example, RadarRaw uses "WCOMMapsProductMapTypeRadarRaw_x".
        return coreType.name();
    }

    @NonNull
    public MapLegendData[] getMapLegendData() {
        return mapLegendData;
    }

    public void persistLastMapPosition(@NonNull SharedPreferences prefs,
                                       @Nullable Point3d center) {
        // A null centre leaves any stored position as it was.
        if (center == null) {
            return;
        }

        // SharedPreferences has no double type, so each coordinate is stored as its raw 64-bit
        // pattern, which keeps the exact value; apply() writes asynchronously.
        prefs
                .edit()
                .putLong(getKey() + "_x", Double.doubleToRawLongBits(center.getX()))
                .putLong(getKey() + "_y", Double.doubleToRawLongBits(center.getY()))
                .putLong(getKey() + "_z", Double.doubleToRawLongBits(center.getZ()))
                .apply();
    }

    @NonNull
    public JavaPoint3d getLastUsedPositionOrDefault(@NonNull SharedPreferences prefs) {
        // All three keys must exist. If any one is missing, for example only _x and _y were
        // written, the default is used rather than mixing stored values with zeros.
        if (!prefs.contains(getKey() + "_x")
                || !prefs.contains(getKey() + "_y")
                || !prefs.contains(getKey() + "_z")) {
            return getDefaultPosition();
        }

        // Turns each stored bit pattern back into the exact double that persistLastMapPosition
        // wrote.
        double x = Double.longBitsToDouble(prefs.getLong(getKey() + "_x", 0));
        double y = Double.longBitsToDouble(prefs.getLong(getKey() + "_y", 0));
        double z = Double.longBitsToDouble(prefs.getLong(getKey() + "_z", 0));

        return new JavaPoint3d(x, y, z);
    }
}
