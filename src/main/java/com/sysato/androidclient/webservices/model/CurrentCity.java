/*
 * Gson-mapped city block that groups the "now" conditions with the nearby video and livecam data.
 * Its warning queries delegate to Current with a null guard, so a missing current block gives null
 * or false instead of an exception.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"unused", "MemberCanBeFinal"})
public class CurrentCity implements Serializable {

    // Assembles a full sample from the mocks of all three parts, so none of the getters returns
    // null.
    @NonNull
    public static CurrentCity mockCity() {
        CurrentCity currentCity = new CurrentCity();
        currentCity.current = Current.mockCurrent();
        currentCity.videoNearby = VideoNearby.mockVideoNearby();
        currentCity.livecamNearby = LivecamNearby.mockLiveCamNearby();
        return currentCity;
    }

    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("now")
    private Current current;

    @Expose
    @SerializedName("video_nearby")
    private VideoNearby videoNearby;

    @Expose
    @SerializedName("livecam_nearby")
    private LivecamNearby livecamNearby;


    @Nullable
    public Current getCurrent() {
        return current;
    }

    @Nullable
    LivecamNearby getLivecamNearby() {
        return livecamNearby;
    }

    @Nullable
    VideoNearby getVideoNearby() {
        return videoNearby;
    }

    /**
     * Return the InfoItem with type WARNING, or null. InfoItem contains the deeplink data.
     */
    @Nullable
    InfoItem getWarningInfoItem() {
        // Returns the first WARNING item that survives list validation, or null when there is no
        // current block or no such item.
        return (current != null) ? current.tryGetWarningInfoItem() : null;
    }

    /**
     * Return True if there are weather warnings.
     * There is also the max warning weight, see {@link Current#hasRecentWarnings()}.
     */
    boolean hasWeatherWarnings() {
        // Checks the validated info item list only; maxWarnWeight is not consulted here.
        return current != null && current.hasWeatherWarnings();
    }

}
