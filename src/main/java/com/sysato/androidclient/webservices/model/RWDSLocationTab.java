/*
 * Describes one tab of a location screen, filled from JSON by Gson or rebuilt from a Parcel, and
 * maps its id to the TabType the app displays. writeToParcel and the Parcel constructor must
 * handle fields in the same order: a three-entry null-flag array, then only the non-null Integers,
 * then six strings, then two string lists. createDefaultTabs builds a fixed native tab set from
 * string resources, and the mock factories build ready-made web or native tabs. The runtime-only
 * fields are never written by writeToParcel, so they are lost after a parcel round trip.
 */
package com.sysato.androidclient.webservices.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.TabType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Transient;

public class RWDSLocationTab implements Parcelable {

    public static final String ID_LIVE = "live";

    public static final String ID_VIDEO = "video";

    public static final String ID_RADAR = "radar";

    public static final String ID_POLLEN = "pollen";

    private static final String ID_WEATHER = "weather";

    private static final String ID_MAPS = "maps";

    private static final String TYPE_WEB = "web";

    private static final String TYPE_NATIVE = "native";

    /**
     * Lookup table used by getContentType, keyed by tab id, including the private ids "weather"
     * and "maps". Any id not listed here, such as "ticker", falls back to WEB_APP.
     */
    private static final Map<String, TabType> TYPE_MAPPING = new HashMap<>();

    static {
        TYPE_MAPPING.put(ID_WEATHER, TabType.LOCATION_FORECAST);
        TYPE_MAPPING.put(ID_RADAR, TabType.RADAR);
        TYPE_MAPPING.put(ID_MAPS, TabType.MAPS);
        TYPE_MAPPING.put(ID_LIVE, TabType.LIVECAM_MAIN);
        TYPE_MAPPING.put(ID_VIDEO, TabType.VIDEOS);
        TYPE_MAPPING.put(ID_POLLEN, TabType.POLLEN_DETAILS);
    }

    @Expose
    @SerializedName("ad_id_override")
    private String adIdOverride;

    @Expose
    @SerializedName("advertisement")
    private Integer advertisement;

    @Expose
    @SerializedName("cities")
    private List<String> cities;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Nullable because Gson leaves it unset when the key is missing; getPosition turns null into
     * 0, and writeToParcel records null through its flag array.
     */
    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("region")
    private List<String> regions;

    /**
     * Read through showAdSlot(), which treats null and every value of 0 or less as false.
     */
    @Expose
    @SerializedName("show_ad_slot")
    private Integer showAdSlot;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    /*
     * Additional data attached at runtime; not written to the parcel
     */
    @Transient
    @Nullable
    public Health health;

    /**
     * Like health, this is filled at runtime and is not part of the parcel.
     */
    @Transient
    @Nullable
    public LivecamNearby livecamNearby;

    @Transient
    @Nullable
    public VideoNearby videoNearby;

    /**
     * Android uses this to rebuild tabs from a Parcel by calling the Parcel constructor.
     */
    public static final Creator<RWDSLocationTab> CREATOR = new Creator<RWDSLocationTab>() {
        @Override
        public RWDSLocationTab createFromParcel(Parcel source) {
            return new RWDSLocationTab(source);
        }

        @Override
        public RWDSLocationTab[] newArray(int size) {
            return new RWDSLocationTab[size];
        }
    };

    /**
     * Reads the data back in the exact order writeToParcel wrote it. The flag array says which of
     * advertisement, position and showAdSlot were non-null; only those ints are present in the
     * stream, so reading an int for a false flag would shift every later value. After this
     * constructor, regions and cities are always non-null lists.
     */
    public RWDSLocationTab(Parcel in) {
        boolean[] flags = new boolean[3];
        in.readBooleanArray(flags);
        if (flags[0]) {
            advertisement = in.readInt();
        }
        if (flags[1]) {
            position = in.readInt();
        }
        if (flags[2]) {
            showAdSlot = in.readInt();
        }
        id = in.readString();
        country = in.readString();
        title = in.readString();
        type = in.readString();
        url = in.readString();
        adIdOverride = in.readString();
        regions = new ArrayList<>();
        in.readStringList(regions);
        cities = new ArrayList<>();
        in.readStringList(cities);
    }

    public RWDSLocationTab() {
    }

    /**
     * Returns five native tabs in this order: weather, radar, video, live, pollen. Each title
     * comes from the context's resources. Position, advertisement and showAdSlot stay null, so
     * getPosition() returns 0 and isAdvertisement() and showAdSlot() return false for all five.
     */
    public static RWDSLocationTab[] createDefaultTabs(Context context) {
        List<RWDSLocationTab> tabList = new ArrayList<>();

        RWDSLocationTab forecast = new RWDSLocationTab();
        forecast.type = TYPE_NATIVE;
        forecast.id = ID_WEATHER;
        forecast.title = context.getResources().getString(R.string.category_weather);
        tabList.add(forecast);

        RWDSLocationTab radar = new RWDSLocationTab();
        radar.type = TYPE_NATIVE;
        radar.id = ID_RADAR;
        radar.title = context.getResources().getString(R.string.title_radar);
        tabList.add(radar);

        RWDSLocationTab video = new RWDSLocationTab();
        video.type = TYPE_NATIVE;
        video.id = ID_VIDEO;
        video.title = context.getResources().getString(R.string.title_video);
        tabList.add(video);

        RWDSLocationTab live = new RWDSLocationTab();
        live.type = TYPE_NATIVE;
        live.id = ID_LIVE;
        live.title = context.getResources().getString(R.string.title_live);
        tabList.add(live);

        RWDSLocationTab pollen = new RWDSLocationTab();
        pollen.type = TYPE_NATIVE;
        pollen.id = ID_POLLEN;
        pollen.title = context.getResources().getString(R.string.prefs_title_pollen);
        tabList.add(pollen);

        // The array given to toArray has exactly the list's size of five, so the list fills that
        // array and returns it.
        return tabList.toArray(new RWDSLocationTab[5]);
    }

    /**
     * Builds a web-type tab with id "ticker", position 1 and both ad values at 0. Its id is not in
     * TYPE_MAPPING, so getContentType() returns WEB_APP.
     */
    public static @NonNull
    RWDSLocationTab mockLocationTabWeb() {
        RWDSLocationTab ticker = new RWDSLocationTab();
        ticker.id = "ticker";
        ticker.type = TYPE_WEB;
        ticker.advertisement = 0;
        ticker.position = 1;
        ticker.showAdSlot = 0;
        ticker.url = "http://www.google.de";
        return ticker;
    }

    /**
     * Builds a native tab at position 0 with ad values of 0 for the given id. The content type
     * depends on the id: for example, "radar" gives RADAR, and an unmapped id gives WEB_APP.
     */
    public static @NonNull
    RWDSLocationTab mockLocationTabNative(final String id) {
        RWDSLocationTab ticker = new RWDSLocationTab();
        ticker.id = id;
        ticker.type = TYPE_NATIVE;
        ticker.advertisement = 0;
        ticker.position = 0;
        ticker.showAdSlot = 0;
        ticker.url = "http://www.google.de";
        return ticker;
    }

    @Nullable
    public Integer getAdvertisement() {
        return advertisement;
    }

    @Nullable
    public String getAdIdOverride() {
        return adIdOverride;
    }

    /**
     * Returns the stored list itself when it is present, so changes made by callers affect this
     * tab; a missing list gives an immutable empty list.
     */
    @NonNull
    public List<String> getCities() {
        return cities == null ? Collections.<String>emptyList() : cities;
    }

    @NonNull
    public TabType getContentType() {
        // Looks up by id alone and ignores the type field: id "video" gives VIDEOS even when type
        // is "web", and a null id finds no entry and gives WEB_APP.
        TabType tt = TYPE_MAPPING.get(id);
        if (tt == null) {
            tt = TabType.WEB_APP;
        }
        return tt;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @NonNull
    public Integer getPosition() {
        // Unboxes a missing position as 0, so tabs without a position sort or compare as position
        // 0.
        return position == null ? 0 : position;
    }

    @NonNull
    public List<String> getRegions() {
        return regions == null ? Collections.<String>emptyList() : regions;
    }

    @NonNull
    public String getTitle() {
        // Falls back to a fixed English text instead of returning null.
        return title == null ? "No Title" : title;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * True only for a positive value: null gives false, 0 gives false, 1 gives true.
     */
    public boolean isAdvertisement() {
        return advertisement != null && advertisement > 0;
    }

    public boolean showAdSlot() {
        return showAdSlot != null && showAdSlot > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a three-entry boolean array first, so that the reader knows which nullable Integers
     * follow, and then writes only the non-null ones. Example: advertisement=1, position=null,
     * showAdSlot=0 writes {true,false,true}, then 1, then 0. The strings and lists come after in a
     * fixed order that the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean advertisementFlag = advertisement != null;
        boolean positionFlag = position != null;
        boolean showAdSlotFlag = showAdSlot != null;

        dest.writeBooleanArray(new boolean[]{advertisementFlag, positionFlag, showAdSlotFlag});

        if (advertisementFlag) {
            dest.writeInt(advertisement);
        }
        if (positionFlag) {
            dest.writeInt(position);
        }
        if (showAdSlotFlag) {
            dest.writeInt(showAdSlot);
        }

        dest.writeString(id);
        dest.writeString(country);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(adIdOverride);
        dest.writeStringList(regions);
        dest.writeStringList(cities);
    }

    @NonNull
    @Override
    public String toString() {
        // With a type set, prints a short form such as "LocTab.WEB(News/ticker) " with a trailing
        // space; only when type is null does it list every field.
        if (type != null) {
            return ("LocTab." + type.toUpperCase() + "(" + title + "/" + id + ") ");
        } else {
            return "RWDSLocationTab{" +
                    "advertisement=" + advertisement +
                    ", country='" + country + '\'' +
                    ", id='" + id + '\'' +
                    ", position=" + position +
                    ", regions=" + regions +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    ", cities=" + cities + '\'' +
                    ", adIdOverride='" + adIdOverride + '\'' +
                    ", showAdSlot='" + showAdSlot +
                    '}';
        }
    }
}
