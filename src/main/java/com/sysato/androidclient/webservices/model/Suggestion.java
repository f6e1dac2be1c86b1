/*
 * Gson-mapped model of one suggestion entry: the flat string fields come straight from matching
 * JSON keys, while the city name sits two objects deep under typeSpecificAttributes.city.name and
 * is reached through private nested holder classes.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.logging.Logger;

public class Suggestion
{

    @Expose
    @SerializedName("originId")
    private String originId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("typeSpecificAttributes")
    private TypeAttributesContainer attributesContainer;

    public String getOriginId()
    {
        return originId;
    }

    public String getName()
    {
        return name;
    }

    public String getSlug()
    {
        return slug;
    }

    public String getCityName()
    {
        String cityName = null;

        try
        {
            // Either missing level (the attributes object or its city) throws a
            // NullPointerException, caught below so the method returns null instead.
            cityName = attributesContainer.cityContainer.name;
        }
        catch (NullPointerException exception)
        {
            Logger.logException(exception);
        }

        return cityName;
    }

    /**
     * Holder for the typeSpecificAttributes object; only its city member is mapped.
     */
    private class TypeAttributesContainer
    {
        @Expose
        @SerializedName("city")
        private CityContainer cityContainer;
    }

    private class CityContainer
    {
        @Expose
        @SerializedName("name")
        private String name;
    }

}
