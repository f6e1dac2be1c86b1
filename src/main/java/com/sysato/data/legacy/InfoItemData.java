/*
 * Holds the V2 icon URL and deeplink that InfoItem reads from its nested "android" JSON object;
 * Gson fills the fields from the "icon-url" and "deeplink" keys. It is a plain holder with no
 * checks, so either value may be null, and InfoItem then returns that null without falling back to
 * its own V1 fields.
 */
package com.sysato.data.legacy;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class InfoItemData implements Serializable {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("icon-url")
    private String iconUrl;
    @Expose
    @SerializedName("deeplink")
    private String deeplink;

    public InfoItemData() {}

    public InfoItemData(String iconUrl, String deeplink) {
        this.iconUrl = iconUrl;
        this.deeplink = deeplink;
    }

    @Nullable
    public String getDeeplink() {
        return deeplink;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        return "InfoItemData{iconUrl='" + iconUrl + "', deeplink='" + deeplink + "'}";
    }
}
