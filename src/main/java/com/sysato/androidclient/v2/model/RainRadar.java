/*
 * Parses the rain radar JSON into map geometry (padding, map size and screen size) and one
 * RainRadarProduct for each entry of products, stored by product id. It also picks the preset
 * image size that best fits the device display. fromJson sets the screen size and map size before
 * it parses any product, because RainRadarArea.fromJson, reached through product and layer
 * parsing, reads those four values from this object to scale its coordinates. The Size presets do
 * not depend on parsed data; they are compared only against the display dimensions from
 * AppContext.
 */
package com.sysato.androidclient.v2.model;

import com.sysato.androidclient.context.AppContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RainRadar {
    /**
     * Preset radar image sizes, each titled as width x height; enum order decides ties in
     * getClosestSize.
     */
    public static enum Size {
        S320X480("320x480", 320, 480),
        S240X360("240x360", 240, 360),
        S320X345("320x345", 320, 345),
        S320X460("320x460", 320, 460),
        S640X690("640x690", 640, 690),
        S640X920("640x920", 640, 920),
        S1095X491("1095x491", 1095, 491);

        private final String title;
        private final int width;
        private final int height;

        Size(String title, int width, int height) {
            this.title = title;
            this.width = width;
            this.height = height;
        }

        public String title() {
            return this.title;
        }

        public int width() {
            return this.width;
        }

        public int height() {
            return this.height;
        }
    }

    private int[] padding;

    private int width;

    private int height;

    private int screenWidth;

    private int screenHeight;

    /**
     * Holds at most one product per id, since a later product with the same id replaces the
     * earlier one through HashMap.put.
     */
    private Map<RainRadarProduct.RainRadarProductId, RainRadarProduct> products = new HashMap<RainRadarProduct.RainRadarProductId, RainRadarProduct>();

    public static RainRadar fromJson(JSONObject json, int screenWidth, int screenHeight) throws Exception {
        final RainRadar r = new RainRadar();
        // Screen and map size have to be set before the product loop below, because area
        // coordinates are scaled from them while the products are parsed.
        r.setScreenHeight(screenHeight);
        r.setScreenWidth(screenWidth);
        final JSONArray jsonPadding = json.getJSONArray("padding");
        // Has exactly four slots; a padding array with fewer entries leaves the remaining slots at
        // zero.
        final int[] padding = new int[4];
        int i = 0;
        for ( ; i < jsonPadding.length(); i++) {
            padding[i] = jsonPadding.getInt(i);
        }
        r.setPadding(padding);
        // size is read as [width, height], which is the coordinate space the area coords are given
        // in.
        final JSONArray jsonSize = json.getJSONArray("size");
        r.setWidth(jsonSize.getInt(0));
        r.setHeight(jsonSize.getInt(1));
        final JSONArray jsonProducts = json.getJSONArray("products");
        for (i = 0; i < jsonProducts.length(); i++) {
            // A product whose id string is not recognised has a null getId(), so it is stored
            // under the null key.
            final RainRadarProduct rrp = RainRadarProduct.fromJson(jsonProducts.getJSONObject(i), r);
            r.addProduct(rrp.getId(), rrp);
        }
        return r;
    }

    public int[] getPadding() {
        return this.padding;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public RainRadarProduct getProduct(RainRadarProduct.RainRadarProductId key) {
        return this.products.get(key);
    }

    public void addProduct(RainRadarProduct.RainRadarProductId key, RainRadarProduct product) {
        this.products.put(key, product);
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Lowest weight wins: |displayW/w - 1| + |displayH/h - 1| + |display aspect - preset aspect|.
     * Example: a 640x960 display scores about 0.07 for 640x920 and 2.0 for 320x480, so 640x920 is picked.
     */
    public static Size getClosestSize() {
        // This default is returned when no weight drops below the start value of 1000, for example
        // when a zero display height makes the aspect term infinite or undefined; the strict
        // comparison keeps the earlier enum constant when weights are equal.
        Size closest = Size.S320X480;
        float closestWeight = 1000f;
        for (final Size size: Size.values()) {
            final float widthWeight = Math.abs((float) AppContext.getDisplayWidth() / (float) size.width() - 1f);
            final float heightWeight = Math.abs((float) AppContext.getDisplayHeight() / (float) size.height() - 1f);
            final float ratioWeight = Math.abs((float) AppContext.getDisplayWidth() / (float) AppContext.getDisplayHeight() -  (float) size.width() / (float) size.height());
            final float finalWeight = widthWeight + heightWeight + ratioWeight;
            if (finalWeight < closestWeight) {
                closestWeight = finalWeight;
                closest = size;
            }
        }
        return closest;
    }
}
