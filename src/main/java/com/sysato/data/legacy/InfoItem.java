/*
 * Models one info-section entry read from JSON by Gson, in two layouts: the V2 layout nests the
 * icon URL and deeplink in an "android" object held as InfoItemData, while the V1 layout keeps
 * them directly on the item. getIconUrl and getDeeplink prefer the nested object and fall back to
 * the top-level fields, reporting an exception whenever the fallback is taken. ensureValidList
 * prunes a list through those same getters, and getType maps the free-form type string onto the
 * Type enum.
 */
package com.sysato.data.legacy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.data.uimodel.weather.ncast.InfoitemTimesInner;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class InfoItem implements Serializable {
    private static final long serialVersionUID = 42L;

    public static final String KEY_SHOW_WARNING_FRAGMENT = "KEY_SHOW_WARNING_FRAGMENT";
    private String title;
    private String type;
    /**
     * Top-level V1 copy of the icon URL, read only while infoItemData is null.
     */
    @SerializedName("icon-url")
    @Deprecated
    private String iconUrl;
    @Deprecated
    private String deeplink;
    /**
     * Nested V2 data under the JSON key "android"; when present it overrides iconUrl and deeplink.
     */
    @Expose
    @SerializedName("android")
    private InfoItemData infoItemData;
    @SerializedName("times")
    private List<InfoitemTimesInner> times;

    public InfoItem() {
    }

    public InfoItem(String title, String type, InfoItemData infoItemData) {
        this.title = title;
        this.type = type;
        this.infoItemData = infoItemData;
    }

    /**
     * Removes every null item and every item with an empty title, icon URL or deeplink from the
     * given list itself, so that list must be mutable; null input yields a new empty list. After a
     * removal i is stepped back so the element shifted into slot i is checked: for [a, null, b],
     * null goes at i = 1, b moves to index 1, i drops to 0 and the increment revisits index 1.
     */
    @NonNull
    static List<InfoItem> ensureValidList(List<InfoItem> infoItems) {
        if (infoItems == null) {
            return new ArrayList<>();
        }

        for (int i = 0; i < infoItems.size(); i++) {
            InfoItem item = infoItems.get(i);
            if (item == null) {
                WeatherExceptionHandler.trackException("NULL info item");
                infoItems.remove(i);
                i--;
                continue;
            }

            // These go through the getters, so a V2 item is judged by its nested values alone, and
            // a V1 item also reports the old-format exception here.
            if (TextUtils.isEmpty(item.getTitle())
                    || TextUtils.isEmpty(item.getIconUrl())
                    || TextUtils.isEmpty(item.getDeeplink())) {
                WeatherExceptionHandler.trackException("Invalid info item: " + item);
                infoItems.remove(i);
                i--;
            }
        }
        return infoItems;
    }

    /**
     * Lowercases with Locale.ROOT so the match does not depend on the device locale; type must be
     * non-null, which getType ensures by checking emptiness first.
     */
    private boolean equals(String type, Type expectedType) {
        return TextUtils.equals(type.toLowerCase(Locale.ROOT), expectedType.name().toLowerCase(Locale.ROOT));
    }

    /**
     * ===========================
     * Infosection V2 JSON fields
     * ===========================
     */

    @Nullable
    public String getDeeplink() {
        // Once infoItemData is set, its deeplink is returned even if null and the top-level field
        // is ignored.
        if (infoItemData != null) {
            return infoItemData.getDeeplink();
        } else if (deeplink != null) {
            WeatherExceptionHandler.trackException("Old info item format: " + this);

            return deeplink;
        } else {
            return null;
        }
    }

    @Nullable
    public String getIconUrl() {
        if (infoItemData != null) {
            return infoItemData.getIconUrl();
        } else if (iconUrl != null) {
            WeatherExceptionHandler.trackException("Old info item format: " + this);

            return iconUrl;
        } else {
            return null;
        }
    }

    /**
     * @return with only V2 values set, ok if used for comparison
     */
    public InfoItemData getInfoItemData() {
        return infoItemData;
    }

    /**
     * ===========================
     * End of Infosection V2 JSON fields
     * ===========================
     */

    @Nullable
    public List<InfoitemTimesInner> getTimes() {
        return times;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @NonNull
    public Type getType() {
        // For example "Rain" gives RAIN, while an empty or unrecognized string such as "news"
        // gives OTHER.
        if (TextUtils.isEmpty(this.type)) {
            return Type.OTHER;
        } else if (equals(this.type, Type.WARNING)) {
            return Type.WARNING;
        } else if (equals(this.type, Type.RAIN)) {
            return Type.RAIN;
        } else if (equals(this.type, Type.VIDEO)) {
            return Type.VIDEO;
        } else if (equals(this.type, Type.LIVECAM)) {
            return Type.LIVECAM;
        } else {
            return Type.OTHER;
        }
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInfoItemData(InfoItemData infoItemData) {
        this.infoItemData = infoItemData;
    }

    public void setTimes(List<InfoitemTimesInner> times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "InfoItem{" +
                ", version='" + (infoItemData != null ? "V2" : "V1") + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", deeplink='" + deeplink + '\'' +
                ", infoItemData='" + infoItemData + '\'' +
                '}';
    }

    public enum Type {
        WARNING,
        RAIN,
        VIDEO,
        LIVECAM,
        OTHER;

        /**
         * Yields lowercase names such as "livecam", the same form getType accepts.
         */
        @NonNull
        @Override
        public String toString() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
