/*
 * Carries the metadata needed to start playback of a recorded video or a livecam, and moves it
 * between screens as a Parcelable. The build overloads turn each source model into a descriptor,
 * filling the fields that model lacks with "" or 0. putInIntent or putInBundle stores the
 * descriptor under one shared key, and tryExtract reads it back, so unparcelling runs through the
 * Parcel constructor. The Parcel constructor must read fields in exactly the order that
 * writeToParcel writes them. Analytics helpers derive a "title|id" label and screen names from the
 * same fields.
 */
package com.sysato.androidclient.content.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minevel.media.events.APSMediaUnit;
import com.sysato.analytics.data.ViewTrackingData;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.media.player.tracking.MediaEventAdditionalTrackingData;
import com.sysato.androidclient.content.media.video.VideoProgress;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.legacy.MediaItem;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.util.DateUtilKt;
import com.sysato.tracking.db.ViewTrackingDataBase;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Contains video/livecam meta information necessary to start playback.<br />
 * Convert to/from {@link Intent}: {@link #putInIntent(Intent)} / {@link #tryExtract(Intent)}.
 */
public class MediaDescriptor implements Parcelable {

    /**
     * The single key shared by putInIntent, putInBundle and tryExtract, so a descriptor stored by
     * either put method can be found by either tryExtract.
     */
    private static final String VIDEO_DESCRIPTOR_BUNDLE_KEY = "VIDEO_DESCRIPTOR_BUNDLE_KEY";
    private static final String SA_WETTER = "sa=wetter.com";
    /**
     * getVideoUrl puts this suffixed marker in place of SA_WETTER for livecam URLs.
     */
    private static final String SA_WETTER_ANDROID = SA_WETTER + "-android";

    public static final Creator<MediaDescriptor> CREATOR = new Creator<MediaDescriptor>() {
        @Override
        public MediaDescriptor createFromParcel(final Parcel source) {
            return new MediaDescriptor(source);
        }

        @Override
        public MediaDescriptor[] newArray(final int size) {
            return new MediaDescriptor[size];
        }
    };
    /**
     * Matched without regard to case against each tag by isBadNewsContent, so a tag "coronavirus"
     * counts as bad news.
     */
    private static final String[] badNewsTags = {"Coronavirus", "bad_news"};

    /**
     * Written as its ordinal in writeToParcel, so it must be set before parcelling, which every
     * build overload does. Reordering the enum constants would change how already parcelled values
     * read back.
     */
    private VideoType videoType;

    private String description;
    private String caption;
    /**
     * title of the video
     */
    private String title;
    /**
     * UPC site parameter
     */
    private String upcParameter;
    private String url;
    private String date;

    private String cityCode;
    private String id;

    private String region;
    private String country;
    private float duration;

    @Nullable
    private VideoProgress videoProgress;

    /**
     * Kept between 0 and 100 by setVideoProgressRaw, but build(VideoItem) copies the item's value
     * as given, without that clamp.
     */
    private int progressRaw;

    @Nullable
    private String thumbnailBig;

    @Nullable
    private List<String> tags;

    @Nullable
    private String mediaProvider;

    /**
     * In case of notifications: if video is opened from push notification.
     */
    private boolean isVideoFromPush = false;

    private float latitude;
    private float longitude;

    public MediaDescriptor() {
    }

    /**
     * Reads fields in the same order as writeToParcel: caption comes before description, then the
     * enum ordinal, the serializable progress and the list. Any change on one side must be
     * mirrored on the other, or every later field is misread.
     */
    public MediaDescriptor(final Parcel source) {
        this.caption = source.readString();
        this.description = source.readString();
        this.title = source.readString();
        this.upcParameter = source.readString();
        this.url = source.readString();
        this.date = source.readString();
        this.cityCode = source.readString();
        this.id = source.readString();
        this.region = source.readString();
        this.country = source.readString();

        // Uses the ordinal written by writeToParcel as an index into values().
        this.videoType = VideoType.values()[source.readInt()];
        this.duration = source.readFloat();
        this.videoProgress = (VideoProgress) source.readSerializable();
        this.progressRaw = source.readInt();
        this.thumbnailBig = source.readString();

        // tags is still null when this runs, so a fresh list is always made here; after
        // unparcelling, tags is never null, even if it was null when written.
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        source.readList(tags, List.class.getClassLoader());
        mediaProvider = source.readString();
        // The boolean is stored as one byte: 1 means true and any other value means false.
        this.isVideoFromPush = source.readByte() == 1;
        this.latitude = source.readFloat();
        this.longitude = source.readFloat();
    }

    @Nullable
    public static MediaDescriptor tryExtract(final Intent media) {
        return media == null ? null : tryExtract(media.getExtras());
    }

    @Nullable
    public static MediaDescriptor tryExtract(final Bundle media) {
        if (media == null) {
            return null;
        }
        // Sets the bundle's class loader so the parcelable can be resolved to this class before
        // getParcelable runs.
        media.setClassLoader(MediaDescriptor.class.getClassLoader());
        return media.getParcelable(VIDEO_DESCRIPTOR_BUNDLE_KEY);
    }

    /**
     * Dispatches on the runtime subtype. A null item or any other subtype fails both instanceof
     * checks, so the case is reported and null is returned.
     */
    @Nullable
    public static MediaDescriptor build(final MediaItem item) {
        if (item instanceof VideoItem) {
            return MediaDescriptor.build((VideoItem) item);
        } else if (item instanceof LiveItem) {
            return MediaDescriptor.build((LiveItem) item);
        } else {
            WeatherExceptionHandler.trackException("Missing case");
            return null;
        }
    }

    /**
     * Returns null for null input. Fields this model does not supply stay "" or 0, and progress,
     * thumbnail and tags are left unset.
     */
    public static MediaDescriptor build(@Nullable final Video videoNearby) {
        if (videoNearby == null) {
            return null;
        }
        final MediaDescriptor descriptor = new MediaDescriptor();

        descriptor.description = videoNearby.getDescription();
        descriptor.caption = "";
        descriptor.title = videoNearby.getTitle();
        descriptor.upcParameter = videoNearby.getUpcId();
        descriptor.url = videoNearby.getStreamUrl();
        // The date is converted only when present; otherwise date stays null, while the livecam
        // builders use "".
        if (videoNearby.getDate() != null) {
            descriptor.date = DateUtilKt.toDateString(videoNearby.getDate(), true);
        }
        descriptor.videoType = VideoType.VIDEO;
        descriptor.duration = videoNearby.getDuration();

        descriptor.cityCode = "";
        descriptor.id = videoNearby.getId();
        descriptor.country = "";
        descriptor.region = "";
        descriptor.isVideoFromPush = false;
        descriptor.latitude = 0;
        descriptor.longitude = 0;
        return descriptor;
    }

    /**
     * Unlike build(Video), this also copies progress, thumbnail, tags and the push flag from the
     * item. A null URL is only logged, and the descriptor is still returned.
     */
    public static MediaDescriptor build(final VideoItem item) {
        if (item == null) {
            return null;
        }

        final MediaDescriptor descriptor = new MediaDescriptor();

        descriptor.description = item.getDescription();
        descriptor.caption = "";
        descriptor.title = item.getTitle();
        descriptor.upcParameter = item.getUpcId();
        descriptor.url = item.getUrl();
        if (descriptor.getUrl() == null) {
            Timber.w("item.getUrl() == null");
        }
        descriptor.date = item.getDate();
        descriptor.videoType = VideoType.VIDEO;
        descriptor.duration = item.getDuration();

        descriptor.cityCode = "";
        descriptor.id = item.getId();
        descriptor.country = "";
        descriptor.region = "";
        descriptor.progressRaw = item.getProgressRaw();
        descriptor.videoProgress = item.getProgress();
        descriptor.thumbnailBig = item.getThumbnailBig();
        // Tags are copied into a new list, so later changes to the descriptor's list do not touch
        // the item's list.
        if (item.getTags() != null) {
            descriptor.tags = new ArrayList(item.getTags());
        }
        descriptor.isVideoFromPush = item.isVideoFromPush();
        descriptor.latitude = 0;
        descriptor.longitude = 0;
        return descriptor;
    }

    /**
     * Note: not all fields are filled yet.
     *
     * @param cam source
     * @return media descriptor
     */
    public static MediaDescriptor build(@Nullable final Livecam cam) {
        if (cam == null) {
            return null;
        }
        MediaDescriptor d = new MediaDescriptor();

        d.description = cam.getDescription();
        d.caption = "";
        d.title = cam.getName();
        d.upcParameter = cam.getUpcId();
        d.url = cam.getStreamUrl();
        if (d.getUrl() == null) {
            Timber.w("item.getUrl() == null");
        }
        d.date = "";
        d.videoType = VideoType.LIVE;
        d.duration = 0;

        d.cityCode = "";
        d.id = cam.getId();
        // Location is dereferenced without a null check, so a Livecam passed here must have a
        // non-null location.
        d.region = cam.getLocation().getRegion();
        d.country = cam.getLocation().getCountry();
        d.mediaProvider = cam.getOwner();
        d.isVideoFromPush = false;
        // Coordinates are copied only when the object and both values exist; otherwise latitude
        // and longitude stay 0.
        if (cam.getCoordinates() != null && cam.getCoordinates().getLatitude() != null && cam.getCoordinates().getLongitude() != null) {
            d.latitude = cam.getCoordinates().getLatitude();
            d.longitude = cam.getCoordinates().getLongitude();
        }

        return d;
    }

    public static MediaDescriptor build(final LiveItem item) {
        if (item == null) {
            return null;
        }

        final MediaDescriptor descriptor = new MediaDescriptor();

        descriptor.description = item.getDescription();
        descriptor.caption = "";
        descriptor.title = item.getName();
        descriptor.upcParameter = item.getUpcId();

        // Prefers the HLS URL and falls back to the plain stream URL. If both are null, the case
        // is reported but a descriptor with a null url is still returned.
        descriptor.url = item.getHlsStreamUrl();
        if (descriptor.url == null) {
            descriptor.url = item.getStreamUrl();
        }
        if (descriptor.url == null) {
            WeatherExceptionHandler.trackException("both URLs null for " + item.getId());
        }

        descriptor.date = "";
        descriptor.videoType = VideoType.LIVE;
        descriptor.duration = 0;

        descriptor.cityCode = item.getCityCode();
        descriptor.id = item.getId();
        descriptor.region = item.getRegion();
        descriptor.country = item.getCountry();
        descriptor.thumbnailBig = item.getThumbnailBig();
        descriptor.mediaProvider = item.getMediaProvider();
        descriptor.isVideoFromPush = false;
        // Both coordinates must be present; a single missing value leaves both at 0.
        if (item.getLatitude() != null && item.getLongitude() != null) {
            descriptor.latitude = item.getLatitude();
            descriptor.longitude = item.getLongitude();
        }
        return descriptor;
    }

    /**
     * Use on view analytics.
     *
     * @param descriptor info
     * @return screen title
     */
    public static String buildScreenTitle(final MediaDescriptor descriptor) {
        return merge(descriptor.getTitle(), descriptor.getId());
    }

    /**
     * String concatenation turns a null part into the text "null". For example, title "Storm" and
     * a null id give "Storm|null".
     */
    private static String merge(@Nullable final String title, @Nullable final String id) {
        //we don't know which parts are actually null, so make them "null" this way
        return title + '|' + id;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * @return Country.
     */
    public String getCountry() {
        return country;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Livecam has duration == 0.
     *
     * @return Duration.
     */
    public float getDuration() {
        return duration;
    }

    /**
     * @return Latitude.
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * @return Longitude.
     */
    public float getLongitude() {
        return longitude;
    }

    public String getId() {
        return id;
    }

    public String getRegion() {
        return region;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    /**
     * Never returns null: an unset progress is reported as VideoProgress.NONE.
     */
    @NonNull
    public VideoProgress getVideoProgress() {
        return (videoProgress == null ? VideoProgress.NONE : videoProgress);
    }

    public void setVideoProgress(VideoProgress progressToSet) {
        videoProgress = progressToSet;
    }

    public int getVideoProgressRaw() {
        return progressRaw;
    }

    /**
     * Clamps to the range 0 to 100: -5 becomes 0, 150 becomes 100, and 42 stays 42.
     */
    public void setVideoProgressRaw(int value) {
        if (value < 0) {
            progressRaw = 0;
        } else if (value > 100) {
            progressRaw = 100;
        } else {
            progressRaw = value;
        }
    }

    /**
     * An empty or null title falls back to caption, and then to "". Every builder sets caption to
     * "", so this never returns null.
     */
    @NonNull
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return (caption == null ? "" : caption);
        } else {
            return title;
        }
    }

    @Nullable
    public String getThumbnailBig() {
        return thumbnailBig;
    }

    public List<String> getTags() {
        return tags;
    }

    @Nullable
    public String getMediaProvider() {
        return mediaProvider;
    }

    /**
     * Returns on the first tag equal, ignoring case, to any entry of badNewsTags. Null or empty
     * tags give false.
     */
    public boolean isBadNewsContent() {
        if (tags != null) {
            for (final String tag : tags) {
                for (final String badnews : badNewsTags) {
                    if (tag.equalsIgnoreCase(badnews)) {
                        Timber.i("isBadNewsContent() = true, title=" + title + " tags: " + tags);
                        return true;
                    }
                }
            }
        }
        Timber.i("isBadNewsContent() = false, title = " + title + " tags: " + tags);
        return false;
    }

    /**
     * The returned unit only carries the hidden-controls setting and the URL from getVideoUrl.
     */
    public APSMediaUnit getConfiguredMediaUnit(final Context context, final PrivacySettings privacySettings) {
        APSMediaUnit au = new APSMediaUnit();
        // Hide the controls
        au.controlsDisplay = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayNone;
        au.url = getVideoUrl(context);
        Timber.d("getConfiguredMediaUnit() - unit url=%s", au.url);

        return au;
    }

    /**
     * A null URL yields the literal text "NULL". For livecams, "...?sa=wetter.com&x=1" becomes
     * "...?sa=wetter.com-android&x=1". The contains check keeps an already converted URL from
     * gaining the suffix twice. Plain videos are returned unchanged.
     */
    private String getVideoUrl(final Context context) {
        String url = getUrl();
        if (url == null) {
            return "NULL";
        }
        if (getVideoType() == VideoType.LIVE) {
            if (!url.contains(SA_WETTER_ANDROID)) {
                url = url.replace(SA_WETTER, SA_WETTER_ANDROID);
            }
        }
        return url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract that the Parcel constructor reads back. videoType must
     * be non-null because its ordinal is written.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(caption);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(upcParameter);
        dest.writeString(url);
        dest.writeString(date);

        dest.writeString(cityCode);
        dest.writeString(id);
        dest.writeString(region);
        dest.writeString(country);

        dest.writeInt(videoType.ordinal());
        dest.writeFloat(duration);
        dest.writeSerializable(videoProgress);
        dest.writeInt(progressRaw);
        dest.writeString(thumbnailBig);
        dest.writeList(tags);
        dest.writeString(mediaProvider);
        dest.writeByte((byte) (isVideoFromPush ? 1 : 0));
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }

    public String getUPCParameter() {
        return upcParameter;
    }

    /**
     * A null intent is reported rather than thrown, and nothing is stored.
     */
    public void putInIntent(final Intent intent) {
        if (intent != null) {
            intent.putExtra(VIDEO_DESCRIPTOR_BUNDLE_KEY, this);
        } else {
            WeatherExceptionHandler.trackException(new Exception("Intent must not be NULL"));
        }
    }

    /**
     * Uses the same key as putInIntent, so tryExtract(Bundle) finds it either way. A null bundle
     * is only reported.
     */
    public void putInBundle(final Bundle bundle) {
        if (bundle != null) {
            bundle.putParcelable(VIDEO_DESCRIPTOR_BUNDLE_KEY, this);
        } else {
            WeatherExceptionHandler.trackException(new Exception("Bundle_NoAutoPlay must not be NULL"));
        }
    }

    public boolean isVideo() {
        return getVideoType() == VideoType.VIDEO;
    }

    public boolean isVideoFromPush() {
        return isVideoFromPush;
    }

    public boolean isLivecam() {
        return getVideoType() == VideoType.LIVE;
    }

    /**
     * Livecams map to "livecam-detail" and videos to "videos-detail". Any other value is reported
     * and treated as a video. The screen title is the "title|id" label from buildScreenTitle.
     */
    public ViewTrackingData getDetailsViewTrackingData() {
        String screenName;
        final MediaEventAdditionalTrackingData additionalTrackingData = new MediaEventAdditionalTrackingData(this);
        switch (videoType) {
            case LIVE:
                screenName = "livecam-detail";
                return new ViewTrackingDataBase(screenName, MediaDescriptor.buildScreenTitle(this), additionalTrackingData);
            case VIDEO:
                screenName = "videos-detail";
                return new ViewTrackingDataBase(screenName, MediaDescriptor.buildScreenTitle(this), additionalTrackingData);
            default:
                WeatherExceptionHandler.trackException("Missed case: " + videoType);
                screenName = "videos-detail";
                return new ViewTrackingDataBase(screenName, MediaDescriptor.buildScreenTitle(this), additionalTrackingData);
        }
    }

    public String getViewEventLabel() {
        return merge(getTitle(), getId());
    }

    @Override
    public String toString() {
        return title + " | " + id + " | " + tags;
    }

    public enum VideoType {
        VIDEO,
        LIVE;

        /**
         * Maps LIVE to the live detail content type and VIDEO to the video detail one. The
         * trailing report and default are reached only if a constant is not handled in the switch.
         */
        @NonNull
        public ContentConstants.Type getContentType() {
            switch (this) {
                case LIVE:
                    return ContentConstants.Type.LIVE_DETAIL;
                case VIDEO:
                    return ContentConstants.Type.VIDEO_DETAIL;
            }
            WeatherExceptionHandler.trackException(new Exception("Missed case: " + this));
            return ContentConstants.Type.VIDEO_DETAIL;
        }
    }
}
