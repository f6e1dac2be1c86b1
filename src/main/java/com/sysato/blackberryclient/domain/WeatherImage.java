/*
 * Holds one rain radar image entry: its image name and update text, both read from JSON, plus the
 * image bytes, which are attached separately through setBitmap after download.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherImage {

    private String   image;
    private String   updated;
    /** The downloaded image bytes, kept undecoded; null until the image has arrived. */
    private byte[]   bitmap;

    public void setImage(final String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "[" +StringUtil.getSimpleName(this.getClass()) +" , image='" +this.image + "', updated='" +this.updated + "'\n]";
    }

    /**
     * Only image and updated are read from JSON; the bitmap is left as it was, and toString
     * likewise shows only the two strings.
     */
    public void initializeFromJSON(final JSONObject json) throws JSONException {
        this.image = json.optString("image", null);
        this.updated = json.optString("updated", null);
    }

    public String getImage() {
        return image;
    }

    public String getUpdated() {
        return updated;
    }

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(final byte[] bitmap) {
        this.bitmap = bitmap;
    }
}
