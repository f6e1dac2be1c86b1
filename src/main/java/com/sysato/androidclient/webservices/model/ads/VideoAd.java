/*
 * Gson model of a video ad whose preContent array supplies the pre-roll link.
 */
package com.sysato.androidclient.webservices.model.ads;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAd {

    public static final String NO_VIDEO_PREROLL = "";

    @SerializedName("preContent")
    @Expose
    private String[] preContent;

    /**
     * Returns preContent[0]; a null or zero-length array yields NO_VIDEO_PREROLL instead.
     */
    @NonNull
    String getPreRollLink() {
        if (preContent != null && preContent.length > 0) {
            return preContent[0];
        }

        return NO_VIDEO_PREROLL;
    }
}
