/*
 * Gson model of one location suggestion: flat name, slug and origin id fields, plus a nested
 * attributes object from which getCityName digs out the city name.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.log.Timber;

public class LocationSuggestion {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("originId")
    @Expose
    private String originId;

    @SerializedName("typeSpecificAttributes")
    @Expose
    private TypeAttributesContainer attributesContainer;

    @Nullable
    public String getOriginId() {
        return originId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getSlug() {
        return slug;
    }

    /**
     * Walks attributesContainer.cityContainer.name. When either nested object is missing from the
     * JSON, the resulting NullPointerException is logged and null is returned. A city present
     * without a name returns null without logging.
     */
    @Nullable
    public String getCityName() {
        try {
            return attributesContainer.cityContainer.name;
        } catch (NullPointerException e) {
            Timber.e(e);
            return null;
        }
    }

    private class TypeAttributesContainer {
        @SerializedName("city")
        @Expose
        private CityContainer cityContainer;
    }

    private class CityContainer {

        @SerializedName("name")
        @Expose
        private String name;
    }
}
