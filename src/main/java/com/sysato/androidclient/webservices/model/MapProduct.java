/*
 * Holds a map product read from JSON by Gson, with an id, status, timezone and list of layers. The
 * constructor starts with an empty layer list, and mockProduct builds a sample with one mock layer
 * per frame. getAreas checks the layers in order for area lists.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class MapProduct {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private MapStatus status;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("layers")
    private List<MapLayer> layers;

    public MapProduct() {
        // Starts empty so a newly built product has a non-null layer list until JSON overwrites
        // it.
        layers = new ArrayList<>();
    }

    public static MapProduct mockProduct(final String productId, final int frames) {
        MapProduct product = new MapProduct();
        product.status = MapStatus.mockMapStatus();
        product.id = productId;

        // Sized to frames, so frames 3 gives three mock layers; a negative count makes ArrayList
        // throw IllegalArgumentException.
        List<MapLayer> mapFrames = new ArrayList<>(frames);

        for (int i = 0; i < frames; i++) {
            mapFrames.add(MapLayer.mockLayer());
        }

        product.layers = mapFrames;
        return product;
    }

    /**
     * Returns the areas of the first layer that has an areas array.
     *
     * @return {@link com.sysato.androidclient.webservices.model.MapArea}s, or null if no layer has any
     */
    public List<MapArea> getAreas() {
        // A null or empty layer list gives null, the same result as no layer having areas.
        if (getLayers() == null || getLayers().size() == 0) {
            return null;
        }
        for (MapLayer mapLayer : layers) {
            List<MapArea> areas = mapLayer.getAreas();
            // An empty but non-null list still ends the search, so layers with null, empty and
            // full areas return the empty list.
            if (areas != null) {
                return areas;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public List<MapLayer> getLayers() {
        return layers;
    }

    public MapStatus getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }
}
