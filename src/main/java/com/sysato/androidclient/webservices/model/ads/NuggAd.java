/*
 * Gson model of an ad targeting configuration holding a delimiter, page mappings and nested
 * fallback target lists.
 */
package com.sysato.androidclient.webservices.model.ads;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NuggAd {

    /**
     * Gson fills domain, networkId and appId, but this class has no accessors for them.
     */
    @SerializedName("domain")
    @Expose
    private String domain;

    /**
     * Stays 0 when the key is missing from the JSON.
     */
    @SerializedName("networkId")
    @Expose
    private int networkId;

    @SerializedName("appId")
    @Expose
    private int appId;

    @SerializedName("delimiter")
    @Expose
    private String delimiter;

    @SerializedName("mapping")
    @Expose
    List<NuggAdMapping> mappings;

    @SerializedName("fallbackTarget")
    @Expose
    private List<List<String>> fallbackTargets;

    @Nullable
    public String getDelimiter() {
        return delimiter;
    }

    @Nullable
    public List<List<String>> getFallbackTargets() {
        return fallbackTargets;
    }

    @Nullable
    public List<NuggAdMapping> getMappings() {
        return mappings;
    }
}
