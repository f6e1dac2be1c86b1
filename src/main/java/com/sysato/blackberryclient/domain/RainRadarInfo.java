package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Holds the RainRadarInfo for a country. Initialized with JSON data. */
public class RainRadarInfo {

    /** The map size name for this country. */
    private String           mapSizeName;

    /** The name of the country. */
    private String           country;

    /** The rain radar url. */
    private String           url;

    /** The weather images of the country. */
    private WeatherImage[]   images;

    /** @return the map size name for the given country. */
    public String getMapSizeName() {
        return mapSizeName;
    }

    /** Sets the map size name for this country. */
    public void setMapSizeName(final String mapSizeName) {
        this.mapSizeName = mapSizeName;
    }

    /** @return the countries name */
    public String getCountry() {
        return country;
    }

    /** Sets the country name. */
    public void setCountry(final String country) {
        this.country = country;
    }

    /** @return the rain radar url. */
    public String getUrl() {
        return url;
    }

    /** Sets the url for the rain radar page for this country. */
    public void setUrl(final String url) {
        this.url = url;
    }

    /** @return the rain radar images in an array. */
    public WeatherImage[] getImages() {
        return images;
    }

    /** Sets images for this country. */
    public void setImages(final WeatherImage[] images) {
        this.images = images;
    }

    /** Returns a string reprensentation of this object. */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[").append(StringUtil.getSimpleName(this.getClass())).append(" ");
        buf.append(", country='").append(this.country).append("'");
        buf.append(", url='").append(this.url).append("'");
        // images is null until initializeFromJSON runs, or after setImages(null).
        if (this.images != null) for(WeatherImage image: this.images) {
            buf.append(StringUtil.indent("\n" + image.toString()));
        }
        buf.append("\n]");
        return buf.toString();
    }

    /** Initializes this bean with values from the given JSONObject. */
    public void initializeFromJSON(final JSONObject json) throws JSONException {
        // mapSizeName is not read here, so it keeps whatever was set before; keys missing from the
        // JSON leave country and url null.
        this.country = json.optString("country", null);
        this.url = json.optString("url", null);

        // Starts empty so that a missing or null "images" entry still leaves a non-null,
        // zero-length array.
        this.images = new WeatherImage[0];
        if (!json.isNull("images")) {
            JSONArray imagesArray = json.getJSONArray("images");
            this.images = new WeatherImage[imagesArray.length()];
            for (int index = 0; index < images.length; index++) {
                WeatherImage image = new WeatherImage();
                // A non-object element makes getJSONObject throw JSONException, leaving this slot
                // and all later ones null and the array unsorted.
                image.initializeFromJSON(imagesArray.getJSONObject(index));
                this.images[index] = image;
            }
            // sort images by their image value
            Arrays.sort(this.images, new Comparator<WeatherImage>() {
                public int compare(final WeatherImage img1, final WeatherImage img2) {
                    int result = 0;
                    try {
                        // This is string order, not numeric order: "10.png" sorts before "9.png".
                        // Any exception, such as one from a null image name, makes the pair
                        // compare as equal.
                        result = img1.getImage().compareTo(img2.getImage());
                    } catch (Exception e) {
                        // ignore
                    }
                    return result;
                }
            });
        }
    }
}
