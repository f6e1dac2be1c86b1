/*
 * V2 payload of an info item, holding the icon URL and deeplink read from the "icon-url" and
 * "deeplink" JSON keys. InfoItem reads these values whenever this object is present, instead of
 * its own V1 fields.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class InfoItemData implements Serializable {

    @NonNull
    public static InfoItemData mockInfoItemData() {
        InfoItemData infoItemData = new InfoItemData();
        infoItemData.iconUrl = "https://assets.example/mobile/android/icons/info/video.png";
        infoItemData.deeplink = "wettercom://video/56cba782217091ab20000008";
        return infoItemData;
    }

    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("icon-url")
    private String iconUrl;

    @Expose
    @SerializedName("deeplink")
    private String deeplink;


    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public String getDeeplink() {
        return deeplink;
    }

    @Override
    public String toString() {
        // Prints both values as they are stored, including "null" for missing ones.
        return "InfoItemData{" +
                "iconUrl='" + iconUrl + '\'' +
                ", deeplink='" + deeplink + '\'' +
                '}';
    }
}
