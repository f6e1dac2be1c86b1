/*
 * Gson model of a video category that can be serialized with a fixed serialVersionUID. Every field
 * is nullable, and most getters return the raw value. getShortName instead reports a missing short
 * name and returns an empty string. equals and hashCode both use the same seven fields with
 * null-safe checks, so two instances parsed from identical JSON are equal and hash the same.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.Serializable;

/**
 * Video Category
 */
public class VideoCategory implements Serializable {

    private static final long serialVersionUID = 42L;

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName(value = "isPrimaryCategory")
    @Expose
    private Boolean isPrimaryCategory;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("name_short")
    @Expose
    private String shortName;
    @SerializedName("type")
    @Expose
    private String type;

    public VideoCategory() {
    }


    /**
     * Internal category
     */
    public @Nullable String getCategory() {
        return this.category;
    }

    /**
     * Description
     */
    public @Nullable String getDescription() {
        return this.description;
    }

    /**
     * Internal ID
     */
    public @Nullable Integer getId() {
        return this.id;
    }

    /**
     * Category name
     */
    public @Nullable String getName() {
        return this.name;
    }

    /**
     * Short category name
     */
    public @NonNull String getShortName() {
        // Reads the field into a local so that the fallback never changes the stored value; a
        // later call with a null field reports again.
        String shortName = this.shortName;
        if (shortName == null) {
            // Only null triggers this report. An empty string from the server passes through as it
            // is, and the message includes this object's string form.
            WeatherExceptionHandler.trackException("shortName empty for "+this);
            shortName = "";
        }
        return shortName;
    }


    @Override
    public boolean equals(Object iO) {
        if (this == iO) return true;
        if (iO == null || getClass() != iO.getClass()) return false;

        VideoCategory that = (VideoCategory) iO;

        // Each line treats two nulls as equal and one null against a value as unequal; any single
        // difference in a field returns false.
        if (category != null ? !category.equals(that.category) : that.category != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (isPrimaryCategory != null ? !isPrimaryCategory.equals(that.isPrimaryCategory) : that.isPrimaryCategory != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (shortName != null ? !shortName.equals(that.shortName) : that.shortName != null) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the same fields that equals compares, multiplying by 31 at each step; null fields
        // count as 0, so an instance with every field null hashes to 0.
        result = (category != null ? category.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (isPrimaryCategory != null ? isPrimaryCategory.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
