/*
 * Parses one radar product. It maps the JSON id string onto a RainRadarProductId, keeps the
 * product's timezone and parses each entry of layers into a RainRadarLayer. The timezone and the
 * shared RainRadar are passed down so that layer times and area coordinates are read the same way.
 * RainRadar.fromJson stores the result under getId().
 */
package com.sysato.androidclient.v2.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class RainRadarProduct {
    private List<RainRadarLayer> layers = new ArrayList<RainRadarLayer>();

    private String timezone;

    private RainRadarProductId id;

    public static enum RainRadarProductId {
        /**
         * Each constant carries the id string used in the JSON; fromJson compares against these
         * exactly and case-sensitively.
         */
        RADAR("RadarDEComposit"), CITY("ForecastCityOverlay"), ADMIN("Admin1"), COUNTRY("Countries"), BACKGROUND("Background");

        private final String id;

        private RainRadarProductId(String id) {
            this.id = id;
        }

        public String id() {
            return this.id;
        }
    }

    public static RainRadarProduct fromJson(JSONObject json, RainRadar rr) throws Exception {
        final RainRadarProduct r = new RainRadarProduct();
        // An id that matches none of the constants leaves id null instead of failing.
        final String id = json.getString("id");
        if (RainRadarProductId.RADAR.id().equals(id)) {
            r.setId(RainRadarProductId.RADAR);
        } else if (RainRadarProductId.ADMIN.id().equals(id)) {
            r.setId(RainRadarProductId.ADMIN);
        } else if (RainRadarProductId.BACKGROUND.id().equals(id)) {
            r.setId(RainRadarProductId.BACKGROUND);
        } else if (RainRadarProductId.CITY.id().equals(id)) {
            r.setId(RainRadarProductId.CITY);
        } else if (RainRadarProductId.COUNTRY.id().equals(id)) {
            r.setId(RainRadarProductId.COUNTRY);
        }
        // A missing timezone becomes an empty string, which TimeZone.getTimeZone resolves to GMT
        // in every layer.
        final String timezone = json.optString("timezone");
        r.setTimezone(timezone);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));

        String tmp = json.optString("start_date");
        if (!TextUtils.isEmpty(tmp)) {
            r.setStartDate();
        }
        tmp = json.optString("end_date");
        if (!TextUtils.isEmpty(tmp)) {
            r.setEndDate();
        }
        // layers is required: getJSONArray throws if it is missing, which fails the whole radar
        // parse.
        final JSONArray jsonLayers = json.getJSONArray("layers");
        for (int i = 0; i < jsonLayers.length(); i++) {
            r.addLayer(RainRadarLayer.fromJson(jsonLayers.getJSONObject(i), timezone, rr));
        }
        return r;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setStartDate() {
    }

    public void setEndDate() {
    }

    public List<RainRadarLayer> getLayers() {
        return this.layers;
    }

    public void addLayer(RainRadarLayer layer) {
        this.layers.add(layer);
    }

    public RainRadarProductId getId() {
        return this.id;
    }

    public void setId(RainRadarProductId id) {
        this.id = id;
    }

    /**
     * The first layer's path stands for the whole product; the result is null when the product has
     * no layers.
     */
    public String getPath() {
        if (this.layers.size() > 0) {
            return this.layers.get(0).getPath();
        }
        return null;
    }
}
