/*
 * Parses one radar image layer: its image path, an optional capture time read in the product's
 * timezone, an optional border colour and optional areas. Each area is built by
 * RainRadarArea.fromJson against the shared RainRadar, so its coordinates are scaled to the
 * screen.
 */
package com.sysato.androidclient.v2.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class RainRadarLayer {
    private String path;

    private Date dateTime;

    private List<RainRadarArea> areas = new ArrayList<RainRadarArea>();

    private String borderColor;

    public static RainRadarLayer fromJson(JSONObject json, String timezone, RainRadar rr) throws Exception {
        final RainRadarLayer r = new RainRadarLayer();
        r.setPath(json.getString("path"));
        // Expects twelve digits running from year to minute, read in the given zone.
        // TimeZone.getTimeZone falls back to GMT for an unknown id, and a string that does not
        // parse throws ParseException out of fromJson.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));
        // optString returns an empty string for a missing key, so a layer without datetime keeps a
        // null dateTime.
        String tmp = json.optString("datetime");
        if (!TextUtils.isEmpty(tmp)) {
            r.setDateTime(sdf.parse(tmp));
        }
        tmp = json.optString("radarDate");
        if (!TextUtils.isEmpty(tmp)) {
            r.setRadarDate();
        }
        // A missing bordercolor is stored as an empty string, not null.
        r.setBorderColor(json.optString("bordercolor"));
        final JSONArray jsonAreas = json.optJSONArray("areas");
        if (jsonAreas != null) {
            for (int i = 0; i < jsonAreas.length(); i++) {
                r.addArea(RainRadarArea.fromJson(jsonAreas.getJSONObject(i), rr));
            }
        }
        return r;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Date getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setRadarDate() {
    }

    public List<RainRadarArea> getAreas() {
        return this.areas;
    }

    public void addArea(RainRadarArea area) {
        this.areas.add(area);
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
