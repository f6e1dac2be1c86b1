/*
 * Info entry such as a warning, rain alert, video or livecam, supporting two JSON layouts. V1
 * keeps the icon URL and deeplink on the item itself, while V2 nests them in an InfoItemData under
 * "android". Both getters prefer V2 and fall back to V1, reporting each V1 read to the exception
 * tracker. Other model classes call ensureValidList as the shared filter before reading a list,
 * and getDeeplinkIntent turns the deeplink into an Intent through the resolver factory.
 */
package com.sysato.androidclient.webservices.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"WeakerAccess", "MemberCanBeFinal", "unused"})
public class InfoItem implements Serializable {
    // getDeeplinkIntent sets this extra to true on resolved intents for WARNING items.
    public static final String KEY_SHOW_WARNING_FRAGMENT = "KEY_SHOW_WARNING_FRAGMENT";

    // The type is left unset, so getType returns OTHER for this mock.
    @NonNull
    public static InfoItem mockInfoItemV2() {
        InfoItem infoItem = new InfoItem();
        infoItem.title = "Das aktuelle Gesundheitswetter";
        infoItem.infoItemData = InfoItemData.mockInfoItemData();
        return infoItem;
    }

    @NonNull
    static List<InfoItem> ensureValidList(List<InfoItem> infoItems) {
        // A null input yields a new empty list that is not linked to the caller's field.
        if (infoItems == null) {
            infoItems = new ArrayList<>();
        } else {
            // Removes entries from the caller's list in place, so it needs a mutable list and
            // changes what the caller holds.
            for (int i = 0; i < infoItems.size(); i++) {
                InfoItem infoItem = infoItems.get(i);
                if (infoItem == null) {
                    WeatherExceptionHandler.trackException("NULL info item");
                    infoItems.remove(i);
                    // Moving the index back rechecks the element that shifted into slot i. For
                    // example, with [a, null, b], removing at i=1 moves b to index 1, and i goes
                    // to 0 and then to 1, so b is still checked.
                    i--;
                } else if (TextUtils.isEmpty(infoItem.getTitle()) || TextUtils.isEmpty(infoItem.getIconUrl()) || TextUtils.isEmpty(infoItem.getDeeplink())) {
                    WeatherExceptionHandler.trackException("Invalid info item: " + infoItem);
                    infoItems.remove(i);
                    i--;
                }
            }
        }
        return infoItems;
    }

    private static final long serialVersionUID = 42L;

    private static final boolean VERY_VERBOSE_LOG_ENABLED = false;

    /**
     * V1 and V2 fields.
     */
    private String title;

    private String type;

    /**
     * V1 fields. Use infoItemData instead.
     */
    @SerializedName("icon-url")
    @Deprecated
    private String iconUrl;

    @Deprecated
    private String deeplink;

    /**
     * V2 fields.
     */
    @Expose
    @SerializedName("android")
    private InfoItemData infoItemData;

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public Type getType() {
        // Matching ignores case, so "Warning" gives WARNING, while an empty, null or unknown type
        // gives OTHER. The emptiness check also keeps the helper from lowercasing a null string.
        if (TextUtils.isEmpty(type)) return Type.OTHER;
        if (equals(type, Type.WARNING)) return Type.WARNING;
        if (equals(type, Type.RAIN)) return Type.RAIN;
        if (equals(type, Type.VIDEO)) return Type.VIDEO;
        if (equals(type, Type.LIVECAM)) return Type.LIVECAM;

        return Type.OTHER;
    }

    @Nullable
    public String getIconUrl() {
        // If V2 data is present, its icon URL is returned even when it is null; the V1 field is
        // used only when infoItemData is null.
        if (infoItemData != null) {
            return infoItemData.getIconUrl();
        }

        // old API format
        if (iconUrl != null) {
            WeatherExceptionHandler.trackException("Old info item format: " + this);
            return iconUrl;
        }

        return null;
    }

    @Nullable
    public String getDeeplink() {
        if (infoItemData != null) {
            return infoItemData.getDeeplink();
        }

        // old API format
        if (deeplink != null) {
            WeatherExceptionHandler.trackException("Old info item format: " + this);
            return deeplink;
        }

        return null;
    }

    @Nullable
    public Intent getDeeplinkIntent(Context context) {
        if (getDeeplink() == null) return null;

        try {
            Intent intentForResolving = new Intent();
            intentForResolving.setAction(Intent.ACTION_VIEW); // for resolving by DeepLinkResolver
            intentForResolving.setData(Uri.parse(getDeeplink()));
            // The resolver receives a VIEW intent carrying the parsed deeplink URI and may return
            // null.
            Intent resolvedIntent = new DeepLinkResolverFactory(context).resolveDeepLink(intentForResolving);

            // Mark warnings so that the warning fragment is shown.
            if (resolvedIntent != null && getType() == Type.WARNING) {
                resolvedIntent.putExtra(KEY_SHOW_WARNING_FRAGMENT, true);
            }

            return resolvedIntent;
        } catch (Exception e) {
            WeatherExceptionHandler.trackException("Error in deeplink parsing for " + this);
        }
        return null;
    }

    /*
    ================================ Utils ================================
     */

    private boolean equals(String type, Type enumType) {
        // Locale.ROOT keeps the lowercase comparison independent of the device language.
        return TextUtils.equals(type.toLowerCase(Locale.ROOT), enumType.name().toLowerCase(Locale.ROOT));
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

    // toString gives the lowercase name, the same form that the equals helper compares against.
    public enum Type {
        WARNING,
        RAIN,
        VIDEO,
        LIVECAM,
        OTHER;

        @Override
        @NonNull
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

}
