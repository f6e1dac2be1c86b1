/*
 * Gson model for a teaser with title, description, thumbnail address, link and link text, all of
 * which may be null. Only thumbnail and linktext are renamed; the other fields bind to JSON keys
 * of their own names, and none carry @Expose as the other models here do.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TeaserItem {
    
    private String title;
    private String description;
    
    @SerializedName(value = "thumbnail")
    private String thumbnailUrl;
    private String link;
    
    @SerializedName(value = "linktext")
    private String linkText;
    
    @Nullable
    public String getTitle() {
        return title;
    }
    
    @Nullable
    public String getDescription() {
        return description;
    }
    
    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
    
    @Nullable
    public String getLink() {
        return link;
    }
    
    @Nullable
    public String getLinkText() {
        return linkText;
    }
}
