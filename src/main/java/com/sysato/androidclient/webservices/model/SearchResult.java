/*
 * Gson model for one place returned by the location search, with codes, names, coordinates,
 * warning regions, time zone, URL slug and an optional pollen region. Most getters return raw
 * values. getCountry and getWarnRegions never return null, and getSlug derives a path when none
 * was sent. The pollen getters report a present but incomplete PollenRegion to
 * WeatherExceptionHandler before returning null. forNull gives a placeholder object.
 */
package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

public class SearchResult {
    
    @Expose
    @SerializedName("adm_2_code")
    private String administrativeArea2;
    
    
    @Expose
    @SerializedName("city_code")
    private String cityCode;
    
    @Expose
    @SerializedName("country")
    private String country;
    
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    
    @Expose
    @SerializedName("details")
    private String details;
    
    /**
     * Boxed Double, so a missing coordinate stays null instead of becoming 0; callers must check
     * before unboxing.
     */
    @Expose
    @SerializedName("lat_dec")
    private Double latitude;
    
    @Expose
    @SerializedName("lon_dec")
    private Double longitude;
    
    @Expose
    @SerializedName("name")
    private String name;
    
    @Expose
    @SerializedName("plz")
    private String zipCode;
    
    @Expose
    @SerializedName("region")
    private String region;
    
    @Expose
    @SerializedName("region_code")
    private String regionCode;
    
    @Expose
    @SerializedName("warnRegions")
    private List<String> warnRegions;
    
    @Expose
    @SerializedName("timezoneId")
    private String timezoneId;
    
    @Expose
    @SerializedName("slug")
    private String slug;
    
    @Expose
    @SerializedName("pollenRegion")
    private PollenRegion pollenRegion;
    
    
    /**
     * Placeholder with only name and details set; every other getter returns null or its empty
     * default, and getSlug returns null because country is empty.
     */
    @NonNull
    public static SearchResult forNull() {
        SearchResult _result = new SearchResult();
        _result.name = "Error";
        _result.details = "Error loading object";
        return _result;
    }
    
    
    @Nullable
    public String getSlug() {
        // When no slug was sent but country and region exist, builds one from them: country AB,
        // region CD and city code 123 give ab/cd/123.html. getCountry returns an empty string
        // rather than null, so this emptiness test also covers a missing country.
        if (TextUtils.isEmpty(slug) && !TextUtils.isEmpty(getCountry()) && !TextUtils.isEmpty(getRegion())) {
            return getCountry().toLowerCase() + "/" + getRegion().toLowerCase() + "/" + getCityCode() + ".html";
        } else {
            return slug;
        }
    }
    
    @Nullable
    public String getAdministrativeArea2() {
        return administrativeArea2;
    }
    
    @Nullable
    public String getCityCode() {
        return cityCode;
    }
    
    @NonNull
    public String getCountry() {
        // Turns null into an empty string, which the slug check in getSlug relies on.
        return TextUtils.isEmpty(country) ? "" : country;
    }
    
    @Nullable
    public String getCountryCode() {
        return countryCode;
    }
    
    @Nullable
    public String getDetails() {
        return details;
    }
    
    @Nullable
    public Double getLatitude() {
        return latitude;
    }
    
    @Nullable
    public Double getLongitude() {
        return longitude;
    }
    
    @Nullable
    public String getName() {
        return name;
    }
    
    @Nullable
    public String getZipCode() {
        return zipCode;
    }
    
    @Nullable
    public String getRegion() {
        return region;
    }
    
    @Nullable
    public String getRegionCode() {
        return regionCode;
    }
    
    @NonNull
    public String getWarnRegions() {
        // Joins the codes with commas, e.g. [A, B] gives A,B; a null or empty list gives an empty
        // string, so callers never see null.
        return warnRegions != null && warnRegions.size() > 0 ? TextUtils.join(",", warnRegions) : "";
    }
    
    @Nullable
    public String getTimezoneId() {
        return timezoneId;
    }
    
    @Nullable
    public String getPollenRegionId() {
        // No pollen region is normal and returns null silently; a region without an id is reported
        // and also returns null, so the result alone does not tell the two cases apart.
        if (pollenRegion == null) {
            return null;
        }
        if (TextUtils.isEmpty(pollenRegion.getRegionId())) {
            WeatherExceptionHandler.trackException("Ivalid search result, PollenRegion object is set, but ID is NULL or empty " + this);
            return null;
        }
        return pollenRegion.getRegionId();
    }
    
    @Nullable
    public String getPollenRegionName() {
        // Same checks as getPollenRegionId, applied to the name.
        if (pollenRegion == null) {
            return null;
        }
        if (TextUtils.isEmpty(pollenRegion.getRegionName())) {
            WeatherExceptionHandler.trackException("Ivalid search result, PollenRegion object is set, but regionName is NULL or empty " + this);
            return null;
        }
        return pollenRegion.getRegionName();
    }
    
    @Override
    @NonNull
    public String toString() {
        // Starts with the identity hash so that separate log lines about the same instance can be
        // matched; this full text is also appended to the pollen exception reports.
        return "SearchResult{" +
                "HASH=" + System.identityHashCode(this) +
                ", adm_2_code=" + administrativeArea2 +
                ", city_code=" + cityCode +
                ", country='" + country +
                ", country_code='" + countryCode +
                ", details='" + details +
                ", lat_dec='" + latitude +
                ", lon_dec='" + longitude +
                ", name='" + name +
                ", zipCode='" + zipCode +
                ", region=" + region +
                ", region_code=" + regionCode +
                ", warnRegions=" + warnRegions +
                ", timezoneId=" + timezoneId +
                ", slug='" + slug +
                ", pollenRegions=" + pollenRegion +
                '}';
    }
}
