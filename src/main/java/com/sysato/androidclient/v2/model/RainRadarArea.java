/*
 * Holds one map region parsed from JSON and tests points against it. fromJson scales the polygon
 * from map coordinates to screen pixels using the owning RainRadar's map and screen sizes,
 * centring the fitted map on the screen. isPointInPolygon then checks a screen Point against the
 * scaled polygon.
 */
package com.sysato.androidclient.v2.model;

import android.graphics.Point;

import org.json.JSONObject;

public class RainRadarArea {
    private String code;

    private String label;

    private String id;

    private double size;

    /**
     * A flat vertex list x0,y0,x1,y1,... in screen pixels once fromJson has run.
     */
    private int[] coords;

    public static RainRadarArea fromJson(JSONObject json, RainRadar rr) throws Exception {
        final RainRadarArea r = new RainRadarArea();
        r.setId(json.getString("ID"));
        r.setCode(json.getString("code"));
        r.setLabel(json.getString("label"));
        r.setSlug();
        r.setSize(json.getDouble("size"));
        // Each comma-separated piece must be an int, or Integer.parseInt throws out of fromJson.
        final String[] coordsString = json.getString("coords").split(",");
        final int[] coords = new int[coordsString.length];

        final float widthRatio = (float) rr.getScreenWidth() / (float) rr.getWidth();
        final float heightRatio = (float) rr.getScreenHeight() / (float) rr.getHeight();
        // The smaller ratio fits the whole map on screen while keeping its aspect, and the offsets
        // centre it on the other axis. Example: a 640x920 map on a 1080x1920 screen gives minRatio
        // 1.6875, leftOffset 0 and topOffset (1920 - 1552.5) / 2 = 183, so 100,200 becomes
        // 168,520.
        final float minRatio = Math.min(widthRatio, heightRatio);

        final int leftOffset = (int) ((rr.getScreenWidth() - rr.getWidth() * minRatio) / 2f);
        final int topOffset = (int) ((rr.getScreenHeight() - rr.getHeight() * minRatio) / 2f);


        for (int i = 0; i < coordsString.length; i++) {
            int coord = Integer.parseInt(coordsString[i]);
            coord = (int) ((float) coord * minRatio);
            if (i % 2 == 0) {
                coord += leftOffset;
            } else {
                coord += topOffset;
            }

            coords[i] = coord;
        }

        r.setCoords(coords);
        return r;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSlug() {

    }

    public double getSize() {
        return this.size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public int[] getCoords() {
        return this.coords;
    }

    public void setCoords(int[] coords) {
        this.coords = coords;
    }

    public boolean isPointInPolygon(Point point) {

        // A trailing value without a partner is ignored by both loops below.
        if (coords.length < 2) {
            return false;
        }

        double  minX = coords[0];
        double  maxX = coords[0];
        double  minY = coords[1];
        double  maxY = coords[1];

        int i;
        for (i = 2; i + 1 < coords.length; i += 2) {
            minX = Math.min(coords[i], minX);
            maxX = Math.max(coords[i], maxX);
            minY = Math.min(coords[i + 1], minY);
            maxY = Math.max(coords[i + 1], maxY);
        }

        // The bounding-box test rejects distant points cheaply; it is inclusive, so points on the
        // box edge go on to the ray test.
        if (point.x < minX || point.x > maxX || point.y < minY || point.y > maxY) {
            return false;
        }

        boolean inside =false;

        // Even-odd ray casting: j starts at the last vertex so that the first edge closes the
        // polygon, and each edge crossed to the right of the point flips inside. The edge must
        // straddle point.y, which keeps the divisor nonzero; the crossing x uses integer division
        // and is truncated.
        int j = coords.length - 2;
        i = 0;
        for ( ; i + 1 < coords.length; i += 2) {
            if ( (coords[i + 1] > point.y) != (coords[j + 1] > point.y) &&
                    point.x < (coords[j] - coords[i]) * (point.y - coords[i + 1]) / (coords[j + 1] - coords[i + 1]) + coords[i]) {
                inside = !inside;
            }

            j = i;
        }

        return inside;


    }
}
