/*
 * Gson model for a live camera near a location, implementing Serializable, and the source that
 * LiveItem.from copies into a playable item. Fields map one-to-one to feed keys, except that the
 * stream URL comes from hls_stream_url and the provider from owner. Getters return the raw values,
 * and only getCity turns null into an empty string. mockLiveCamNearby supplies a fixed sample for
 * tests.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LivecamNearby implements Serializable {
    
    private static final long serialVersionUID = 42L;
    
    
    @Expose
    @SerializedName("city")
    private String city;
    
    @Expose
    @SerializedName("city_code")
    private String cityCode;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("id")
    private String id;


    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("owner")
    private String mediaProvider;
    
    @Expose
    @SerializedName("region")
    private String region;
    
    @Expose
    @SerializedName("short_description")
    private String shortDescription;
    
    /**
     * Read from hls_stream_url, not stream_url, so this holds the HLS address even though the
     * field is named streamUrl.
     */
    @Expose
    @SerializedName("hls_stream_url")
    private String streamUrl;
    
    @Expose
    @SerializedName("thumbnail_big")
    private String thumbnailBig;

    @Expose
    @SerializedName("thumbnail_medium")
    private String thumbnailMedium;

    @Expose
    @SerializedName("thumbnail_small")
    private String thumbnailSmall;

    @Expose
    @SerializedName("upc_id")
    private String upcId;


    /**
     * Returns a fixed sample with id, name, description, stream URL, city, city code, country,
     * region and upc id set; thumbnailMedium and thumbnailSmall are empty strings, while
     * thumbnailBig and mediaProvider stay null.
     */
    public static LivecamNearby mockLiveCamNearby() {
        final LivecamNearby livecamNearby = new LivecamNearby();
        livecamNearby.id = "1234";
        livecamNearby.name = "Goldener Turm";
        livecamNearby.shortDescription = "Atemberaubende Wetteraussicht vom Golden Turm.";
        livecamNearby.thumbnailMedium = "";
        livecamNearby.thumbnailSmall = "";
        livecamNearby.streamUrl = "http://stream.livespotting.tv/windit-edge/_definst_/mp4:vv131_720p.stream/playlist.m3u8?sa=weather.example";
        livecamNearby.city = "Regensburg";
        livecamNearby.cityCode = "DE0008684";
        livecamNearby.country = "Deutschland";
        livecamNearby.region = "Bayern";
        livecamNearby.upcId = "unittest_1234";
        return livecamNearby;
    }

    @NonNull
    public String getCity() {
        // Never null: a missing city yields an empty string, unlike every other getter here, which
        // passes null through.
        return city==null?"":city;
    }

    @Nullable
    public String getCityCode() {
        return cityCode;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }
    
    @Nullable
    public String getMediaProvider() {
        return mediaProvider;
    }

    @Nullable
    public String getRegion() {
        return region;
    }
    
    @Nullable
    public String getShortDescription() {
        return shortDescription;
    }
    
    @Nullable
    public String getStreamUrl() {
        return streamUrl;
    }
    
    @Nullable
    public String getThumbnailBig() {
        return thumbnailBig;
    }
    
    @Nullable
    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    @Nullable
    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    @Nullable
    public String getUpcId() {
        return upcId;
    }

    /**
     * Prints the raw fields, so a missing city appears as null here although getCity gives an
     * empty string; the provider is labelled owner after its feed key.
     */
    @Override
    public String toString() {
        return "LivecamNearby{" +
                "city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", country='" + country + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", owner='" + mediaProvider + '\'' +
                ", region='" + region + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", thumbnailBig='" + thumbnailBig + '\'' +
                ", thumbnailMedium='" + thumbnailMedium + '\'' +
                ", thumbnailSmall='" + thumbnailSmall + '\'' +
                ", upcId='" + upcId + '\'' +
                '}';
    }
}
