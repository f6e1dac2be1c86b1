/*
 * Gson model of one regional warning with headline, teaser, body content and a validity window;
 * each getter returns its deserialized field unchanged, or null when the key is absent.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionWarningReport {

    @SerializedName("headline")
    @Expose
    private String headline;

    @SerializedName("teaser")
    @Expose
    private String teaser;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Both validity bounds stay raw strings, read from the snake_case keys, and no date parsing
     * happens here.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;

    @SerializedName("valid_to")
    @Expose
    private String validTo;

    @Nullable
    public String getContent() {
        return content;
    }

    @Nullable
    public String getHeadline() {
        return headline;
    }

    @Nullable
    public String getTeaser() {
        return teaser;
    }

    @Nullable
    public String getValidFrom() {
        return validFrom;
    }

    @Nullable
    public String getValidTo() {
        return validTo;
    }
}
