/*
 * Gson model of open and total slope counts; either is null when the JSON omits it.
 */
package com.sysato.androidclient.snow.api;

import com.google.gson.annotations.SerializedName;

class PisteInformation {
    @SerializedName("numberSlopesOpen")
    Integer numberSlopesOpen;

    @SerializedName("numberSlopesOverall")
    Integer numberSlopesOverall;
}
