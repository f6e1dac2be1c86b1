/*
 * A Gson-mapped livecam record that implements MediaItem. It is filled either by deserialization
 * from JSON or by copying from a Livecam through from(). Getters return the stored fields
 * unchanged, except getThumbnailWidget, which builds a URL from the id. The teaser-location
 * methods return fixed livecam constants.
 */
package com.sysato.data.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.data.uimodel.Livecam;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills only the Expose fields, from the JSON keys named in SerializedName. A key missing
 * from the payload leaves its field null.
 */
@Deprecated
public class LiveItem implements MediaItem {

    @Nullable
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("region")
    @Expose
    private String region;

    @SerializedName("short_description")
    @Expose
    private String shortDescription;

    @SerializedName("thumbnail_big")
    @Expose
    private String thumbnailBig;

    @SerializedName("thumbnail_medium")
    @Expose
    private String thumbnailMedium;

    @SerializedName(value = "city")
    @Expose
    private String city;

    @SerializedName(value = "city_code")
    @Expose
    private String cityCode;

    @SerializedName("hls_stream_url")
    @Expose
    private String hlsStreamUrl;

    @SerializedName("upc_id")
    @Expose
    private String upcId;

    @SerializedName("stream_url")
    @Expose
    private String streamUrl;

    @SerializedName("latitude")
    @Expose
    private Float latitude;

    @SerializedName("longitude")
    @Expose
    private Float longitude;

    /**
     * Read from the JSON key "owner", and copied from Livecam.getOwner when built from a Livecam.
     */
    @Nullable
    @SerializedName("owner")
    @Expose
    private String mediaProvider;

    /**
     * Expects the livecam's location and thumbnails to be non-null, because both are dereferenced
     * directly. city, cityCode and hlsStreamUrl are not copied, so items built here return null
     * for them.
     */
    @NonNull
    public static LiveItem from(final Livecam livecam) {
        final LiveItem liveItem = new LiveItem();
        liveItem.id = livecam.getId();
        liveItem.name = livecam.getName();
        liveItem.country = livecam.getLocation().getCountry();
        liveItem.region = livecam.getLocation().getRegion();
        liveItem.thumbnailBig = livecam.getThumbnails().getBig();
        liveItem.thumbnailMedium = livecam.getThumbnails().getMedium();
        liveItem.streamUrl = livecam.getStreamUrl();
        liveItem.shortDescription = livecam.getDescription();
        liveItem.upcId = livecam.getUpcId();
        liveItem.mediaProvider = livecam.getOwner();
        // Coordinates are optional. Without them, latitude and longitude stay null, which is why
        // they are boxed Floats.
        if (livecam.getCoordinates() != null) {
            liveItem.latitude = livecam.getCoordinates().getLatitude();
            liveItem.longitude = livecam.getCoordinates().getLongitude();
        }
        return liveItem;
    }

    @NonNull
    public static List<LiveItem> from(final List<Livecam> livecamList) {
        final List<LiveItem> liveItemList = new ArrayList<>();
        for (final Livecam livecam : livecamList) {
            liveItemList.add(LiveItem.from(livecam));
        }
        return liveItemList;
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
    public String getDescription() {
        return shortDescription;
    }

    @Nullable
    public String getHlsStreamUrl() {
        return hlsStreamUrl;
    }

    @Override
    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    @Nullable
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    @Nullable
    public String getThumbnailBig() {
        return thumbnailBig;
    }

    @Nullable
    @Override
    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    @Nullable
    public String getMediaProvider() {
        return mediaProvider;
    }

    /**
     * The id becomes a path segment in a fixed thumbnail URL, for example id "abc" gives
     * ".../variants/abc/thumbnailIphoneBigRetina.jpg". A null id returns null rather than a URL
     * containing "null".
     */
    @Nullable
    public String getThumbnailWidget() {
        if (getId() == null) {
            return null;
        }
        return "https://images.example/thumbnails/variants/" + getId() + "/thumbnailIphoneBigRetina.jpg";
    }

    @Nullable
    public String getUpcId() {
        return upcId;
    }

    /**
     * The MediaItem title is the JSON "name" field.
     */
    @Nullable
    @Override
    public String getTitle() {
        return getName();
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    /**
     * This and the next three overrides return constant livecam placements, so every LiveItem is
     * tagged the same way in each display context.
     */
    @Override
    public MediaTeaserLocation getMediaTeaserLocationMain() {
        return MediaTeaserLocation.LIVECAM_MAIN;
    }

    @Override
    public MediaTeaserLocation getMediaTeaserLocationRows() {
        return MediaTeaserLocation.LIVECAM_ROWS;
    }

    @Override
    public MediaTeaserLocation getMediaTeaserLocation() {
        return MediaTeaserLocation.LIVE_TEASER_FAVORITES;
    }

    @Override
    public MediaTeaserLocation getMediaTeaserLocationVeeplay() {
        return MediaTeaserLocation.VEEPLAY_LIVE;
    }
}
