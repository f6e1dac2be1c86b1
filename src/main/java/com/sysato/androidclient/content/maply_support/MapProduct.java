/*
 * Maps each core map product type to one app-side product that carries its deeplink path segment,
 * tracking label, screen title and legend entries. A static lookup table turns core types or core
 * products into constants, and unknown types fall back to the German radar product. Each constant
 * also stores and restores the last map camera position in SharedPreferences under keys derived
 * from its core type name. getLastUsedPositionOrDefault reads back what persistLastMapPosition
 * wrote, or asks the core product for its default position.
 */
package com.sysato.androidclient.content.maply_support;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.mousebird.maply.Point3d;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.MaplyProductImpl;
import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maply_extended.legend.MapLegendData;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.EventPropertyHolder;
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;
import com.sysato.log.Timber;

import java.util.HashMap;

public enum MapProduct implements EventPropertyHolder, MapDeeplink {

    /**
     * Constructor arguments in order: core type, deeplink path segment, tracking label, title
     * string resource, then one or more legend entries; the radar products pass a rain legend and
     * a snow legend.
     */
    RadarGermanyRaw(MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw, "germany-radar", "combined.pg_composit", R.string.maps_title_radar_germany,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow)),

    RadarRaw(MaplyProduct.Type.WCOMMapsProductMapTypeRadarRaw, "europe-radar", "combined.me_composit", R.string.maps_title_radar,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow)),

    /**
     * Precipitation passes a single legend entry, so its getMapLegendData array has length one.
     */
    Precipitation(MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation, "europe-precipitation", "iconeu.prec", R.string.maps_title_precipitation,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy)),

    /**
     * The test products have an empty path segment.
     */
    TestProductExample(MaplyProduct.Type.TestProductMapTypeExample, "", "test.example", R.string.mapl_title_test_example,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow)),

    TestProductFake(MaplyProduct.Type.TestProductMapTypeFake, "", "test.fake", R.string.mapl_title_test_fake,
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_radar, R.drawable.ic_rain_heavy),
            new MapLegendData(R.string.maps_legend_min_text, R.string.maps_legend_max_text, R.drawable.color_ramp_snow, R.drawable.ic_snow));

    /**
     * Keyed by core type and filled once in the static block; two constants with the same core
     * type would leave only the later one reachable.
     */
    private static HashMap<MaplyProduct.Type, MapProduct> lookup = new HashMap<>();

    static {
        // Runs after all enum constants are built, so values() already holds every constant here.
        for (MapProduct mapTypes : MapProduct.values()) {
            lookup.put(mapTypes.coreType, mapTypes);
        }
    }

    @NonNull
    public static MapProduct create(@NonNull MaplyProduct p) {
        return create(p.getType());
    }

    /**
     * A type with no constant is reported and mapped to RadarGermanyRaw, so the result is never
     * null. The type itself must not be null, because name() is called on it for the report.
     */
    @NonNull
    public static MapProduct create(@NonNull MaplyProduct.Type type) {
        final MapProduct result = lookup.get(type);
        if (result == null) {
            WeatherExceptionHandler.trackException("Could not map: " + type.name());
            return RadarGermanyRaw;
        } else {
            return result;
        }
    }

    @NonNull
    private MaplyProduct.Type coreType;
    @NonNull
    private String pathSegment;
    @NonNull
    private String trackingLabelIdentifier;
    @NonNull
    private MapLegendData[] mapLegendData;
    @StringRes
    private int activityTitle;

    MapProduct(@NonNull final MaplyProduct.Type coreType, @NonNull final String pathSegment, @NonNull final String trackingLabelIdentifier,
            @StringRes final int activityTitle, @NonNull final MapLegendData... mapLegendData) {
        this.coreType = coreType;
        this.pathSegment = pathSegment;
        this.trackingLabelIdentifier = trackingLabelIdentifier;
        this.mapLegendData = mapLegendData;
        this.activityTitle = activityTitle;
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
        // Builds a core product from the stored type through MaplyProductImpl.create on every
        // call; getDefaultPosition relies on this too.
        return MaplyProductImpl.create(coreType);
    }

    @Nullable
    @Override
    public EventPropertyGroup getTrackingData() {
        // Each call returns a new property group whose Basemap value is the fixed text default.
        return new MapEventProperties("default");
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
        // Prefix for the preference keys. A constant whose core type is named
        // WCOMMapsProductMapTypeRadarRaw stores WCOMMapsProductMapTypeRadarRaw_x, _y and _z, so
        // every core type keeps its own position.
        return coreType.name();
    }

    @NonNull
    public MapLegendData[] getMapLegendData() {
        return mapLegendData;
    }

    /**
     * A null position returns early and leaves any stored position unchanged.
     */
    public void persistLastMapPosition(@NonNull final SharedPreferences preferences, @Nullable final Point3d position3d) {
        if(position3d == null){
            return;
        }
        Timber.d(false, "persistLastMapPosition() | MapProduct: %s | x(%f) | y(%f) | z(%f)", getKey(), position3d.getX(),
                position3d.getY(), position3d.getZ());

        // SharedPreferences has no double setter, so each coordinate is written as its raw IEEE
        // bit pattern in a long: 1.5 becomes 0x3FF8000000000000 and reads back as exactly 1.5.
        // apply() writes asynchronously.
        preferences.edit()
                   .putLong(getKey() + "_x", Double.doubleToRawLongBits(position3d.getX()))
                   .putLong(getKey() + "_y", Double.doubleToRawLongBits(position3d.getY()))
                   .putLong(getKey() + "_z", Double.doubleToRawLongBits(position3d.getZ()))
                   .apply();
    }

    @NonNull
    public JavaPoint3d getLastUsedPositionOrDefault(@NonNull final SharedPreferences preferences) {
        // The stored position is used only if all three keys exist; if any one is missing, the
        // product's default position is returned instead.
        if (preferences.contains(getKey() + "_x") && preferences.contains(getKey() + "_y") && preferences.contains(getKey() + "_z")) {
            double x = Double.longBitsToDouble(preferences.getLong(getKey() + "_x", 0));
            double y = Double.longBitsToDouble(preferences.getLong(getKey() + "_y", 0));
            double z = Double.longBitsToDouble(preferences.getLong(getKey() + "_z", 0));

            Timber.d(false, "getLastUsedPositionOrDefault() | MapProduct: %s | x(%f) | y(%f) | z(%f)", getKey(), x, y, z);

            return new JavaPoint3d(x, y, z);
        } else {
            return getDefaultPosition();
        }
    }
}
