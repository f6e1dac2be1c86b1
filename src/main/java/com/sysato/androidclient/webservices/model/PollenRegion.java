/*
 * Gson model for a pollen region's id and name, read from the id and name keys. SearchResult reads
 * both and treats a null or empty value as invalid data. Both getters may return null.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollenRegion{
    
    @Expose
    @SerializedName("id")
    private String regionId;
    
    
    @Expose
    @SerializedName("name")
    private String regionName;
    
    
    @Nullable
    public String getRegionId() {
        return regionId;
    }
    
    @Nullable
    public String getRegionName() {
        return regionName;
    }
    
    @Override
    public String toString() {
        return "PollenRegion{" +
                "regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                '}';
    }
}
