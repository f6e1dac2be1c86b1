/*
 * Describes a map data product: its identifiers, rendering flags, default view, tile encoding and
 * frame timing, with shared view extents and centres as constants. getAll builds one product for
 * each Type value through MaplyProductImpl.create. Type.fromString maps stored identifiers back to
 * enum values and falls back to the Germany radar type. getProductForBounds returns a product for
 * a given set of view extents.
 */
package com.sysato.androidclient.content.maply;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.maply.helper.JavaPoint3d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public interface MaplyProduct {
    @NonNull String getProduct();
    @NonNull String getGroup();

    /**
     * Whether the product provides different variants of its data
     */
    boolean hasVariants();

    /**
     * Whether this data is drawn mixed with the map below
     */
    boolean isMixed();

    Bitmap getNoDataBitmap(Context context);

    @Nullable
    Bitmap getDefaultColorRampBitmap(Context context);

    /**
     * Is there a compositeTile available?
     */
    Boolean isComposite();

    double MAX_ZOOM_OUT_LEVEL = 4.0d;
    /**
     * 5E-324 is the smallest positive double, Double.MIN_VALUE.
     */
    double MAX_ZOOM_IN_LEVEL = 5E-324d;
    @NonNull JavaPoint3d getDefaultPosition();
    int getNumLevels();

    Double getAnimationPeriod();

    /**
     * Extends around Germany
     */
    ViewExtends EXTENDS_Germany = ViewExtends.Builder.create(3.9, 46.17, 16.6, 55.7);

    ViewExtends EXTENDS_Europe = ViewExtends.Builder.create(-6, 41.6, 24, 57.7);

    /**
     * The longitude bounds are ±Integer.MAX_VALUE, so only the latitude band from -60 to 83 limits
     * these extents.
     */
    ViewExtends EXTENDS_NONE = ViewExtends.Builder.create(
            -Integer.MAX_VALUE, - 60, Integer.MAX_VALUE, 83
    );

    JavaPoint3d CENTER_Germany = new JavaPoint3d(10.447683, 51.163375, 0.15);
    JavaPoint3d CENTER_Europe = new JavaPoint3d(7.644693084, 50.121262107, 0.25);

    /**
     * The way the tile data is encoded
     */
    @NonNull TileDataType getTileDataType();
    int getMillisecPerFrame();

    @Deprecated
    @NonNull
    Type getType();

    public static List<MaplyProduct> getAll() {
        // One product per enum value in declaration order, including the two test types.
        List<MaplyProduct> all = new ArrayList<>();
        for (MaplyProduct.Type ts : MaplyProduct.Type.values()) {
            all.add(MaplyProductImpl.create(ts));
        }
        return all;
    }

    /**
     * Contains the target extends for this product if specified
     */
    MaplyProduct getProductForBounds(ViewExtends newViewExtends);

    enum Type {
        WCOMMapsProductMapTypeRadarGermanyRaw,
        WCOMMapsProductMapTypeRadarRaw,
        WCOMMapsProductMapTypePrecipitation,
        TestProductMapTypeExample,
        TestProductMapTypeFake;

        /**
         * Filled once in the static block and keyed by name(), the same string toStringForIntent
         * returns, so the two round-trip.
         */
        private static final HashMap<String, Type> lookup = new HashMap<>();

        static {
            for (Type i : Type.values()) {
                lookup.put(i.name(), i);
            }
        }

        public static @NonNull Type fromString(@Nullable String mapTypeIdentifier) {

            // A null or unknown identifier just misses in the map; it is logged and mapped to the
            // Germany radar type instead of throwing.
            Type productType = lookup.get(mapTypeIdentifier);
            if (productType != null) {
                return productType;
            }

            Timber.e("Could not map: " + mapTypeIdentifier);
            return Type.WCOMMapsProductMapTypeRadarGermanyRaw;
        }

        public String toStringForIntent() {
            return name();
        }
    }

    enum TileDataType {
        Color,
        Index,
        StackedIndex,
        StackedRaw,
    }
}
