/*
 * Gson model of mountain snow height and status; an omitted status reads 0.
 */
package com.sysato.androidclient.snow.api;

import com.google.gson.annotations.SerializedName;

public class SnowInformation {
    @SerializedName("heightMountain")
    Float heightMountain;

    @SerializedName("status")
    int status;
}
