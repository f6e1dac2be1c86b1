/*
 * Gson model of open and overall piste meters; omitted fields read 0.
 */
package com.sysato.androidclient.snow.api;

import com.google.gson.annotations.SerializedName;

class PisteMeters {
    @SerializedName("open")
    int open;

    @SerializedName("overall")
    int overall;
}
