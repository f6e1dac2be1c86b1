/*
 * Serializable Gson model for a video near a location, with text, thumbnails, play URL, duration,
 * date and tags, plus a fixed test sample from mockVideoNearby. Getters return the stored values
 * unchanged, so every string and the tag list may be null. toString lists every field except date
 * and duration.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoNearby implements Serializable {
    
    private static final long serialVersionUID = 42L;
    
    
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Primitive float, so a missing duration reads as 0 rather than null.
     */
    @Expose
    @SerializedName("duration")
    private float duration;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("thumbnail_big")
    private String thumbnailBig;
    
    @Expose
    @SerializedName("title")
    private String title;
    
    @Expose
    @SerializedName("url")
    private String url;
    
    @Expose
    @SerializedName("upc_id")
    private String upcId;
    
    @Expose
    @SerializedName("tags")
    private List<String> tags;
    
    
    
    /**
     * Sample for tests with id, title, description, URL and upc id set; both thumbnails are empty
     * strings, while date, tags and duration keep their defaults of null, null and 0.
     */
    @NonNull
    public static VideoNearby mockVideoNearby() {
        final VideoNearby videoNearby = new VideoNearby();
        videoNearby.id = "1234";
        videoNearby.title = "Regensburg";
        videoNearby.description = "this is just a test";
        videoNearby.thumbnail = "";
        videoNearby.thumbnailBig = "";
        videoNearby.url = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
        videoNearby.upcId = "unittest_1234";
        return videoNearby;
    }
    
    
    @Nullable
    public String getDescription() {
        return description;
    }
    
    @Nullable
    public String getId() {
        return id;
    }
    
    @Nullable
    public String getThumbnail() {
        return thumbnail;
    }
    
    @Nullable
    public String getThumbnailBig() {
        return thumbnailBig;
    }
    
    public float getDuration() {
        return duration;
    }
    
    @Nullable
    public String getDate() {
        return date;
    }
    
    @Nullable
    public String getTitle() {
        return title;
    }
    
    @Nullable
    public String getUrl() {
        return url;
    }
    
    @Nullable
    public String getUpcId() {
        return upcId;
    }
    
    /**
     * Null when the feed sends no tags, not an empty list.
     */
    @Nullable
    public List<String> getTags() {
        return tags;
    }
    
    
    @Override
    public String toString() {
        return "VideoNearby{" +
                "description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", thumbnailBig='" + thumbnailBig + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", upcId='" + upcId + '\'' +
                ", tags='" + tags + '\'' +
                '}';
    }
}
