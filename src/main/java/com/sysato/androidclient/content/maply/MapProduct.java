/*
 * Describes one of three map products and maps its type to the strings, sizes and titles a map
 * layer needs, plus a saved camera point per product. Every lookup is a switch over the product
 * type, so a new type falls into each default branch unless every switch is extended. The last
 * used point is saved to and read from SharedPreferences under keys built from the product
 * identifier, with a fixed fallback point when no complete saved point exists.
 */
package com.sysato.androidclient.content.maply;

import android.content.Context;
import android.content.SharedPreferences;

import com.mousebird.maply.Point3d;
import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.Trackable;
import com.sysato.androidclient.tracking.analytics.event_properties.EventPropertyGroup;

import javax.annotation.Nonnull;

public class MapProduct implements Trackable {

    /**
     * Each constant carries an explicit position that currently equals its declaration order.
     */
    public enum MapsProductType {
        WCOMMapsProductMapTypeRadarGermanyRaw(0),
        WCOMMapsProductMapTypeRadarRaw(1),
        WCOMMapsProductMapTypePrecipitation(2);

        private final int position;

        MapsProductType(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    enum TileDataType {
        Color,
        Index,
        StackedIndex,
        StackedRaw
    }

    private final MapsProductType productType;

    public MapProduct(MapsProductType productType) {
        this.productType = productType;
    }

    @Override
    public EventPropertyGroup getTrackingData() {
        // Tracking data is the same for every product type.
        return new MapProductTrackingData("default");
    }

    /**
     * Also the prefix of the preference keys used below, so changing a value loses the saved
     * position for that product; null is returned only for a type not listed.
     */
    public String getIdentifier() {
        switch (productType) {
            case WCOMMapsProductMapTypePrecipitation:
                return "europe-precipitation";
            case WCOMMapsProductMapTypeRadarRaw:
                return "europe-radar";
            case WCOMMapsProductMapTypeRadarGermanyRaw:
                return "germany-radar";

            default:
                return null;
        }
    }

    public int getPosition()
    {
        return productType.getPosition();
    }

    String getGroup() {
        switch (productType) {
            case WCOMMapsProductMapTypePrecipitation:
                return "stacked.models";
            case WCOMMapsProductMapTypeRadarRaw:
            case WCOMMapsProductMapTypeRadarGermanyRaw:
                return "stacked.radar";

            default:
                return "unknown";
        }
    }

    String getTitle(Context context) {
        switch (productType) {
            case WCOMMapsProductMapTypePrecipitation:
                return context.getString(R.string.maps_title_precipitation);
            case WCOMMapsProductMapTypeRadarRaw:
                return context.getString(R.string.maps_title_radar);
            case WCOMMapsProductMapTypeRadarGermanyRaw:
                return context.getString(R.string.maps_title_radar_germany);

            default:
                return "";
        }
    }

    @Nonnull
    MapsProductType getProductType() {
        return productType;
    }

    /**
     * Precipitation uses 1000; both radar types use 500.
     */
    int getTileSize() {
        if (productType == MapsProductType.WCOMMapsProductMapTypePrecipitation) {
            return 1000;
        } else {
            return 500;
        }
    }

    /**
     * Returns the same string as getLayerName for each type.
     */
    String getProduct() {
        switch (productType) {
            case WCOMMapsProductMapTypePrecipitation:
                return "iconeu.prec";
            case WCOMMapsProductMapTypeRadarRaw:
                return "combined.me_composit";
            case WCOMMapsProductMapTypeRadarGermanyRaw:
                return "combined.pg_composit";

            default:
                return "unknown";
        }
    }

    /**
     * All three current types give StackedRaw; Index is reached only by a type not listed here.
     */
    TileDataType getTileDataType() {
        switch (productType) {
            case WCOMMapsProductMapTypePrecipitation:
            case WCOMMapsProductMapTypeRadarRaw:
            case WCOMMapsProductMapTypeRadarGermanyRaw:
                return TileDataType.StackedRaw;

            default:
                return TileDataType.Index;
        }
    }

    String getLayerName() {
        switch (productType) {
            case WCOMMapsProductMapTypePrecipitation:
                return "iconeu.prec";
            case WCOMMapsProductMapTypeRadarRaw:
                return "combined.me_composit";
            case WCOMMapsProductMapTypeRadarGermanyRaw:
                return "combined.pg_composit";

            default:
                return "unknown";
        }
    }

    /**
     * Only the RadarRaw type has its own start point; the Germany radar and precipitation types
     * share the other one.
     */
    private Point3d getDefaultPosition() {
        switch (productType) {
            case WCOMMapsProductMapTypeRadarRaw:
                return new Point3d(10.1815459632,54.022643517, 0.6);
            default:
                return new Point3d(10.447683,51.163375, 0.15);
        }
    }

    /**
     * A null point is ignored, so any previously saved position stays.
     */
    void persistLastMapPosition(SharedPreferences preferences, Point3d point3d) {
        if (point3d == null) {
            return;
        }
        Logger.debug(false, "persistLastMapPosition() | MapProduct: %s | x(%f) | y(%f) | z(%f)", getIdentifier(), point3d.getX(),
                point3d.getY(), point3d.getZ());

        // SharedPreferences has no double type, so each coordinate is stored as its exact 64-bit
        // pattern in a long, and apply writes in the background. For the europe-radar product, the
        // keys are europe-radar_x, europe-radar_y and europe-radar_z.
        preferences.edit()
                .putLong(getIdentifier() + "_x", Double.doubleToRawLongBits(point3d.getX()))
                .putLong(getIdentifier() + "_y", Double.doubleToRawLongBits(point3d.getY()))
                .putLong(getIdentifier() + "_z", Double.doubleToRawLongBits(point3d.getZ()))
                .apply();
    }

    Point3d getLastUsedPositionOrDefault(SharedPreferences preferences) {
        // All three keys must exist; if any is missing, the default point is used rather than
        // mixing saved and default values.
        if (preferences.contains(getIdentifier() + "_x") &&
                preferences.contains(getIdentifier() + "_y") &&
                preferences.contains(getIdentifier() + "_z")) {
            // The 0 fallback is never used because presence was checked above, and the bits
            // convert back to the exact double that was saved.
            final double x = Double.longBitsToDouble(preferences.getLong(getIdentifier() + "_x", 0));
            final  double y = Double.longBitsToDouble(preferences.getLong(getIdentifier() + "_y", 0));
            final double z = Double.longBitsToDouble(preferences.getLong(getIdentifier() + "_z", 0));
            Logger.debug(false, "getLastUsedPositionOrDefault() | MapProduct: %s | x(%f) | y(%f) | z(%f)", getIdentifier(), x, y ,z);
            return new Point3d(x, y, z);
        } else {
            return getDefaultPosition();
        }
    }

    /**
     * Same ramp name for every product type.
     */
    String getColorRampName() {
        return "color_ramp_radar";
    }
}
