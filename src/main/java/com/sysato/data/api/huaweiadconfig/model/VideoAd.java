/*
 * Gson model for the "preContent" array; the package-private getPreRollLink returns its first
 * entry, or NO_VIDEO_PREROLL when the array is null or has no elements.
 */
package com.sysato.data.api.huaweiadconfig.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAd {

    public static final String NO_VIDEO_PREROLL = "";

    @Expose
    @SerializedName("preContent")
    private String[] preContent;

    @NonNull
    String getPreRollLink() {
        if (preContent != null && preContent.length > 0) {
            return preContent[0];
        } else {
            return NO_VIDEO_PREROLL;
        }
    }
}
