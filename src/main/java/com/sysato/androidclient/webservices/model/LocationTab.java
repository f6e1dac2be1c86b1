/*
 * Holds one location tab as delivered by the web service (read via Gson's
 * `@Expose`/`@SerializedName`) and carries it between Android components as a `Parcelable`. The
 * `Parcel` constructor must read fields in exactly the order `writeToParcel` writes them.
 * `createDefaultTabs` builds native tabs locally when no server tabs are used, and
 * `getContentType` maps a tab id to a content type through a static table, falling back to a web
 * app. The nearby video and livecam objects are not parceled, so they exist only on tabs built
 * in-process.
 */
package com.sysato.androidclient.webservices.model;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.utils.UrlParamBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Transient;

public class LocationTab implements Parcelable {

  public static final String TYPE_WEB = "web";
  private static final String ID_MAPS = "maps";
  public static final String ID_WEATHER = "weather";
  public static final String ID_RADAR = "radar";
  public static final String ID_LIVE = "live";
  public static final String ID_VIDEO = "video";
  public static final String TYPE_NATIVE = "native";
  /**
   * Required by `Parcelable`; rebuilds a tab through the `Parcel` constructor.
   */
  public static final Creator<LocationTab> CREATOR = new Creator<LocationTab>() {
    @Override
    public LocationTab createFromParcel(Parcel In) {
      return new LocationTab(In);
    }

    @Override
    public LocationTab[] newArray(int size) {
      return new LocationTab[size];
    }
  };
  /**
   * Filled once in the static block below and never changed afterwards. Ids not listed here (for
   * example "ticker") fall back to `WEB_APP` in `getContentType`.
   */
  private static final Map<String, ContentConstants.Type> TYPE_MAPPING = new HashMap<>();

  static {
    TYPE_MAPPING.put(ID_WEATHER, ContentConstants.Type.LOCATION_FORECAST);
    TYPE_MAPPING.put(ID_RADAR, ContentConstants.Type.RADAR);
    TYPE_MAPPING.put(ID_MAPS, ContentConstants.Type.MAPS);
    TYPE_MAPPING.put(ID_LIVE, ContentConstants.Type.LIVE);
    TYPE_MAPPING.put(ID_VIDEO, ContentConstants.Type.VIDEO);
  }

  @Expose
  @SerializedName("advertisement")
  private Integer advertisement;
  @Expose
  @SerializedName("country")
  private String country;
  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("position")
  private Integer position;
  @Expose
  @SerializedName("region")
  private List<String> regions;
  @Expose
  @SerializedName("title")
  private String title;
  @Expose
  @SerializedName("type")
  private String type;
  @Expose
  @SerializedName("url")
  private String url;
  @Expose
  @SerializedName("cities")
  private List<String> cities;
  @Expose
  @SerializedName("ad_id_override")
  private String adIdOverride;
  @Transient
  public VideoNearby videoNearby;
  @Transient
  public LivecamNearby livecamNearby;

  /**
   * Reads in the same order that `writeToParcel` writes: the flag array, then up to two ints, then
   * six strings, then two string lists. Changing either side alone shifts every later read.
   */
  public LocationTab(Parcel in) {
    // flags telling whether advertisement and position were written
    final boolean[] booleans = new boolean[2];
    in.readBooleanArray(booleans);

    // `i++` uses index 0 for `advertisement` and then leaves `i` at 1 for `position`.
    int i = 0;
    if (booleans[i++]) {
      advertisement = in.readInt();
    }
    if (booleans[i]) {
      position = in.readInt();
    }
    this.id = in.readString();
    this.country = in.readString();
    this.title = in.readString();
    this.type = in.readString();
    this.url = in.readString();
    this.adIdOverride = in.readString();
    // `readStringList` fills an existing list, so fresh lists are created first.
    this.regions = new ArrayList<>();
    in.readStringList(this.regions);
    this.cities = new ArrayList<>();
    in.readStringList(this.cities);
  }

  public LocationTab() {
  }

  /**
   * Weather and radar tabs are always added. Video and live tabs are added only when their
   * argument is non-null, so the result has 2 to 4 tabs in the order weather, radar, video, live.
   * Titles come from string resources, and `"native"` matches `TYPE_NATIVE`.
   */
  public static ArrayList<LocationTab> createDefaultTabs(Context context, VideoNearby videoNearby,
                                                         LivecamNearby livecamNearby) {
    final ArrayList<LocationTab> arrayList = new ArrayList<>();

    LocationTab tab0 = new LocationTab();
    tab0.type = "native";
    tab0.id = ID_WEATHER;
    tab0.title = context.getResources().getString(R.string.category_weather);
    arrayList.add(tab0);

    LocationTab tab1 = new LocationTab();
    tab1.type = "native";
    tab1.id = ID_RADAR;
    tab1.title = context.getResources().getString(R.string.title_radar);
    arrayList.add(tab1);

    if (videoNearby != null) {
      LocationTab tab2 = new LocationTab();
      tab2.type = "native";
      tab2.id = ID_VIDEO;
      tab2.title = context.getResources().getString(R.string.title_video);
      tab2.videoNearby = videoNearby;
      arrayList.add(tab2);
    }

    if (livecamNearby != null) {
      LocationTab tab3 = new LocationTab();
      tab3.type = "native";
      tab3.id = ID_LIVE;
      tab3.title = context.getResources().getString(R.string.title_live);
      tab3.livecamNearby = livecamNearby;
      arrayList.add(tab3);
    }

    return arrayList;
  }

  /**
   * With `advertisement` set to 0, `isAdvertisement()` is false. The id "ticker" is not in
   * `TYPE_MAPPING`, so `getContentType()` yields `WEB_APP`.
   */
  public static LocationTab mockLocationTabWeb() {
    final LocationTab locationTab = new LocationTab();
    locationTab.id = "ticker";
    locationTab.type = LocationTab.TYPE_WEB;
    locationTab.advertisement = 0;
    locationTab.position = 1;
    locationTab.url = "http://www.google.de";
    return locationTab;
  }

  public static LocationTab mockLocationTabNative(String id) {
    final LocationTab locationTab = new LocationTab();
    locationTab.id = id;
    locationTab.type = LocationTab.TYPE_NATIVE;
    locationTab.advertisement = 0;
    locationTab.position = 0;
    locationTab.url = "http://www.google.de";
    return locationTab;
  }

  public Integer getAdvertisement() {
    return advertisement;
  }

  public String getAdIdOverride() {
    return adIdOverride;
  }

  /**
   * Returns an empty immutable list instead of `null` when the service sent no cities.
   */
  public List<String> getCities() {
    return cities == null ? Collections.<String>emptyList() : cities;
  }

  /**
   * For example, id "radar" gives `RADAR`. A `null` id or an unknown id such as "ticker" gives
   * `WEB_APP`.
   */
  public ContentConstants.Type getContentType() {
    final ContentConstants.Type type = TYPE_MAPPING.get(id);
    if (type == null) {
      return ContentConstants.Type.WEB_APP;
    }
    return type;
  }

  public String getCountry() {
    return country;
  }

  public String getId() {
    return id;
  }

  public Integer getPosition() {
    return position;
  }

  public List<String> getRegions() {
    return regions == null ? Collections.<String>emptyList() : regions;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  /**
   * A tab without a URL gives `null`. Otherwise the built parameter string is appended directly to
   * the stored URL.
   */
  public String getUrlWithParameter(Activity activity, String locationId, final String snowBrandId, AdFreeController adFreeController) {
    if (getUrl() == null) {
      return null;
    }
    return getUrl() + UrlParamBuilder.buildParameters(activity, locationId, snowBrandId, adFreeController);
  }

  public boolean hasAdIdOverride() {
    return adIdOverride != null;
  }

  /**
   * A `null` value, 0 or a negative value means no advertisement. For example, 1 gives `true`.
   */
  public boolean isAdvertisement() {
    return advertisement == null ? false : advertisement > 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes presence flags first because `writeInt` cannot express `null`. For example,
   * `advertisement`=0 with `position`=null writes `[true,false]` followed by a single int 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    final boolean[] booleans = new boolean[2];
    booleans[0] = advertisement != null;
    booleans[1] = position != null;
    dest.writeBooleanArray(booleans);

    int i = 0;
    if (booleans[i++]) {
      dest.writeInt(advertisement);
    }
    if (booleans[i]) {
      dest.writeInt(position);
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

  @Override
  public String toString() {
    return "LocationTab{" +
      "advertisement=" + advertisement +
      ", country='" + country + '\'' +
      ", id='" + id + '\'' +
      ", position=" + position +
      ", regions=" + regions +
      ", title='" + title + '\'' +
      ", type='" + type + '\'' +
      ", url='" + url + '\'' +
      ", cities=" + cities +
      ", adIdOverride='" + adIdOverride + '\'' +
      '}';
  }

}
