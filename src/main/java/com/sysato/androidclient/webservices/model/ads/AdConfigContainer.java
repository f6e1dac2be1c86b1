/*
 * Gson wrapper around the optional video ad block that hands out its pre-roll link, falling back
 * to VideoAd.NO_VIDEO_PREROLL when the block is missing.
 */
package com.sysato.androidclient.webservices.model.ads;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfigContainer  {

    @SerializedName("videoAd")
    @Expose
    private VideoAd videoAd;

    @NonNull
    public String getPreRollLink() {
        if (videoAd == null) {
            return VideoAd.NO_VIDEO_PREROLL;
        }
        return videoAd.getPreRollLink();
    }

    /**
     * Shows only whether videoAd is set, not its contents.
     */
    @Override
    @NonNull
    public String toString() {
        return "AdConfigContainer{" + "videoAd=" + (videoAd == null ? "NULL" : "SET") + '}';
    }
}
