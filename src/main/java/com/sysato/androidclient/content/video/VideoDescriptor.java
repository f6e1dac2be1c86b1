/*
 * Packs what the player needs for one video or livecam (title, stream URL, ids, a slash-joined
 * location path and where the item came from) and carries it between Android components as a
 * Parcelable. Four static factories build a descriptor from a forecast, current weather, video
 * item or live item. Each factory returns null when its input is missing, sets every field and
 * tags the result with a Source. The Parcel constructor and writeToParcel must read and write the
 * fields in the same order, and the Source travels as its ordinal.
 */
package com.sysato.androidclient.content.video;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.ForecastWeather;
import com.sysato.androidclient.webservices.model.LiveItem;
import com.sysato.androidclient.webservices.model.LivecamNearby;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.androidclient.webservices.model.VideoNearby;

/**
 * Contains the information needed to setup the VeePlayer and start playback.
 */
public class VideoDescriptor implements Parcelable {

    /**
     * Android calls this creator to rebuild descriptors from a Parcel, for example when one is
     * read back out of a Bundle.
     */
    public static final Parcelable.Creator<VideoDescriptor> CREATOR = new Parcelable.Creator<VideoDescriptor>() {
        public VideoDescriptor createFromParcel(Parcel in) {
            return new VideoDescriptor(in);
        }

        public VideoDescriptor[] newArray(int size) {
            return new VideoDescriptor[size];
        }
    };
    private String caption;
    private String description;
    private String title;
    private String upcId;
    private String url;
    private String categoryPath;
    private String lookupKey;
    private String date;
    private VideoDescriptor.Source source;
    private float duration;
    private String cityCode;
    private String id;
    private String region;
    private String country;

    /**
     * Returns null unless the forecast, the favorite and the forecast's nearby video are all
     * present. City code, region and country come from the favorite, upcId, date and caption are
     * empty, and duration is 0. The lookup key joins title and id with a pipe, so title "Harbor"
     * and id "42" give "Harbor|42".
     */
    public static VideoDescriptor fromForecastWeather(ForecastWeather forecast, MyFavorite favorite) {
        VideoDescriptor vd = null;
        if (forecast != null && favorite != null && forecast.getVideoNearby() != null) {
            VideoNearby nearby = forecast.getVideoNearby();
            vd = new VideoDescriptor();
            vd.description = forecast.getForecastText();
            vd.title = nearby.getTitle();
            vd.upcId = "";
            vd.url = nearby.getUrl();
            vd.categoryPath = VideoDescriptor.buildFavoriteLocation(favorite);
            vd.source = Source.VIDEO_FROM_LOCATION;
            vd.lookupKey = nearby.getTitle() + "|" + nearby.getId();
            vd.date = "";
            vd.duration = 0;
            vd.caption = "";
            vd.cityCode = favorite.getCityCode();
            vd.id = nearby.getId();
            vd.region = favorite.getRegion();
            vd.country = favorite.getCountry();
        }
        return vd;
    }

    /**
     * Returns null unless the current weather, the favorite and the nearby livecam are all
     * present. Unlike the forecast factory, city code, region and country come from the livecam,
     * and the favorite is used only for the category path.
     */
    public static VideoDescriptor fromCurrentWeather(CurrentWeather current, MyFavorite favorite) {
        VideoDescriptor vd = null;
        if (current != null && favorite != null && current.getLivecamNearby() != null) {
            LivecamNearby nearby = current.getLivecamNearby();
            vd = new VideoDescriptor();
            vd.description = nearby.getShortDescription();
            vd.title = nearby.getName();
            vd.upcId = nearby.getUpcId();
            vd.url = nearby.getStreamUrl();
            vd.categoryPath = VideoDescriptor.buildFavoriteLocation(favorite);
            vd.source = Source.LIVE_FROM_LOCATON;
            vd.lookupKey = nearby.getName() + "|" + nearby.getId();
            vd.date = "";
            vd.duration = 0;
            vd.caption = "";
            vd.cityCode = nearby.getCityCode();
            vd.id = nearby.getId();
            vd.region = nearby.getRegion();
            vd.country = nearby.getCountry();
        }
        return vd;
    }

    /**
     * Returns null for a null item. The category path is the title, a slash and the teaser number,
     * so title "Storm" with teaser number 3 gives "Storm/3". City code, region and country are
     * empty strings because a category video carries no location.
     */
    public static VideoDescriptor fromVideoItem(VideoItem item) {
        VideoDescriptor vd;
        if (item == null) {
            vd = null;
        } else {
            vd = new VideoDescriptor();
            vd.description = item.getDescription();
            vd.caption = "";
            vd.title = item.getTitle();
            vd.upcId = "";
            vd.url = item.getUrl();
            vd.categoryPath = item.getTitle() + "/" + item.getTeaserNumber();
            vd.lookupKey = item.getTitle() + "|" + item.getId();
            vd.date = item.getDate();
            vd.source = Source.VIDEO_FROM_CATEGORY;
            vd.duration = item.getDuration();
            vd.cityCode = "";
            vd.id = item.getId();
            vd.country = "";
            vd.region = "";
        }
        return vd;
    }

    /**
     * Returns null for a null item. The URL is the item's HLS stream URL, and the category path is
     * built from the item's country, region and city.
     */
    public static VideoDescriptor fromLiveItem(LiveItem item) {
        VideoDescriptor vd;
        if (item == null) {
            vd = null;
        } else {
            vd = new VideoDescriptor();
            vd.description = item.getDescription();
            vd.caption = "";
            vd.title = item.getName();
            vd.upcId = item.getUpcId();
            vd.url = item.getHlsStreamUrl();
            vd.categoryPath = VideoDescriptor.buildLocation(item);
            vd.lookupKey = item.getName() + "|" + item.getId();
            vd.date = "";
            vd.source = Source.LIVE_FROM_CATEGORY;
            vd.duration = 0;
            vd.cityCode = item.getCityCode();
            vd.id = item.getId();
            vd.region = item.getRegion();
            vd.country = item.getCountry();
        }
        return vd;
    }

    /**
     * The item must not be null. Country and region are each appended with a trailing slash only
     * when non-empty, and city is appended without one. So "DE", "Bavaria", "Munich" gives
     * "DE/Bavaria/Munich", while an empty city gives "DE/Bavaria/". If all three are empty, the
     * result is "".
     */
    public static String buildLocation(LiveItem item) {
        StringBuilder location = new StringBuilder();

        if (!TextUtils.isEmpty(item.getCountry())) {
            location.append(item.getCountry());
            location.append("/");
        }
        if (!TextUtils.isEmpty(item.getRegion())) {
            location.append(item.getRegion());
            location.append("/");
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            location.append(item.getCity());
        }

        return location.toString();
    }

    /**
     * The country is the first two characters of the favorite's city code, so that code must be
     * non-null and at least two characters long, otherwise substring throws. The region comes from
     * administrative area 2 and the city from the zip code. Every part but the title is followed
     * by a slash. For example, city code "DE1234", area "Bavaria", zip "80331" and name "Home"
     * give "DE/Bavaria/80331/Home".
     */
    private static String buildFavoriteLocation(MyFavorite favorite) {

        String country = favorite.getCityCode().substring(0, 2);
        String region = favorite.getAdministrativeArea2();
        String city = favorite.getZipCode();
        String title = favorite.getName();

        StringBuilder location = new StringBuilder();

        if (!TextUtils.isEmpty(country)) {
            location.append(country);
            location.append("/");
        }
        if (!TextUtils.isEmpty(region)) {
            location.append(region);
            location.append("/");
        }
        if (!TextUtils.isEmpty(city)) {
            location.append(city);
            location.append("/");
        }
        if (!TextUtils.isEmpty(title)) {
            location.append(title);
        }

        return location.toString();
    }

    /**
     * All fields stay null until set. Source must be assigned before writeToParcel, which writes
     * its ordinal.
     */
    public VideoDescriptor() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Source is restored by ordinal,
     * so reordering or inserting enum constants changes how existing parcels decode.
     */
    public VideoDescriptor(Parcel parcel) {
        caption = parcel.readString();
        description = parcel.readString();
        title = parcel.readString();
        upcId = parcel.readString();
        url = parcel.readString();
        categoryPath = parcel.readString();
        lookupKey = parcel.readString();
        date = parcel.readString();
        cityCode = parcel.readString();
        id = parcel.readString();
        region = parcel.readString();
        country = parcel.readString();
        source = Source.values()[parcel.readInt()];
        duration = parcel.readFloat();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public float getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getRegion() {
        return region;
    }

    public Source getSource() {
        return source;
    }

    /**
     * Falls back to the caption when the title is null or empty. Every factory sets the caption to
     * "", so the fallback yields a caption only after setCaption is called.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? caption : title;
    }

    public String getUpcId() {
        return upcId;
    }

    public String getUrl() {
        return url;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * The write order here and the read order in the Parcel constructor must stay in step. The
     * lookup key is parcelled even though no getter exposes it.
     */
    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeString(caption);
        destination.writeString(description);
        destination.writeString(title);
        destination.writeString(upcId);
        destination.writeString(url);
        destination.writeString(categoryPath);
        destination.writeString(lookupKey);
        destination.writeString(date);
        destination.writeString(cityCode);
        destination.writeString(id);
        destination.writeString(region);
        destination.writeString(country);
        destination.writeInt(source.ordinal());
        destination.writeFloat(duration);
    }

    /**
     * Constants are parcelled by ordinal, so their order is part of the parcel format.
     */
    public enum Source {
        VIDEO_FROM_CATEGORY,
        VIDEO_FROM_LOCATION,
        LIVE_FROM_CATEGORY,
        LIVE_FROM_LOCATON
    }
}
