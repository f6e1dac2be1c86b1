/*
 * Gson model holding an optional video ad; getPreRollLink yields the ad's first pre-roll link, or
 * an empty string when videoAd is absent, and toString only reports whether it is set.
 */
package com.sysato.data.api.huaweiadconfig.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfigContainer {

    @Expose
    @SerializedName("videoAd")
    private VideoAd videoAd;

    @NonNull
    public String getPreRollLink() {
        return videoAd == null ? "" : videoAd.getPreRollLink();
    }

    @NonNull
    @Override
    public String toString() {
        return "AdConfigContainer{videoAd=" + (videoAd == null ? "NULL" : "SET") + '}';
    }
}
