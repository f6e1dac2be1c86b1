/*
 * Gson model of one mapping entry with page, style and content strings, each returned as
 * deserialized and null when its key is absent.
 */
package com.sysato.androidclient.webservices.model.ads;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NuggAdMapping {

    @SerializedName("page")
    @Expose
    private String page;

    @SerializedName("style")
    @Expose
    private String style;

    @SerializedName("content")
    @Expose
    private String content;

    @Nullable
    public String getContent() {
        return content;
    }

    @Nullable
    public String getPage() {
        return page;
    }

    @Nullable
    public String getStyle() {
        return style;
    }
}
