/*
 * Builds the analytics event sent when a media teaser is tapped, from where it was tapped and
 * which item it holds. Category and action depend only on the location, and the label is the
 * "title|id" text from MediaDescriptor.buildScreenTitle. Extra media data is attached only for the
 * favorites and recommendation locations. Each source model, the legacy MediaItem, Livecam and
 * Video, has its own constructor and helper overloads, which all pass through
 * MediaDescriptor.build.
 */
package com.sysato.androidclient.content.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.analytics.data.TrackingData;
import com.sysato.androidclient.content.media.player.tracking.MediaEventAdditionalTrackingData;
import com.sysato.data.legacy.MediaItem;
import com.sysato.data.legacy.MediaTeaserLocation;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.db.EventTrackingDataBase;

/**
 * Include the {@link MediaDescriptor} in media events.
 */
public class MediaItemEventTrackingData extends EventTrackingDataBase {

    @Deprecated
    public MediaItemEventTrackingData(@NonNull final MediaTeaserLocation location, @Nullable final MediaItem mediaItem) {
        // All four values are computed statically before the super call. Each builds its own
        // descriptor from the item, so the item is converted twice.
        super(buildCategory(location), buildAction(location), buildLabel(mediaItem), createExtraData(location, mediaItem));
    }

    /**
     * New type constructor.
     * @param location pressed on button
     * @param data bound to the pressed button
     */
    public MediaItemEventTrackingData(@NonNull final MediaTeaserLocation location, @Nullable final Livecam data) {
        super(buildCategory(location), buildAction(location), buildLabel(data), createExtraData(location, data));
    }

    /**
     * New type constructor.
     * @param location pressed on button
     * @param data bound to the pressed button
     */
    public MediaItemEventTrackingData(@NonNull final MediaTeaserLocation location, @Nullable final Video data) {
        super(buildCategory(location), buildAction(location), buildLabel(data), createExtraData(location, data));
    }

    @Deprecated
    @Nullable
    private static TrackingData createExtraData(final MediaTeaserLocation location, final MediaItem mediaItem) {
        switch (location) {
            case LIVE_TEASER_FAVORITES:
            case VIDEO_TEASER_FAVORITES:
            case VEEPLAY_VIDEO:
            case VEEPLAY_LIVE:
                MediaDescriptor d = MediaDescriptor.build(mediaItem);
                if (d != null) {
                    return new MediaEventAdditionalTrackingData(d);
                }
                return null;
            default:
                return null;
        }
    }

    @Nullable
    private static TrackingData createExtraData(final MediaTeaserLocation location, final Livecam data) {
        switch (location) {
            case LIVE_TEASER_FAVORITES:
            case VIDEO_TEASER_FAVORITES:
            case VEEPLAY_VIDEO:
            case VEEPLAY_LIVE:
                MediaDescriptor d = MediaDescriptor.build(data);
                if (d != null) {
                    return new MediaEventAdditionalTrackingData(d);
                }
                return null;
            default:
                return null;
        }
    }

    @Nullable
    private static TrackingData createExtraData(final MediaTeaserLocation location, final Video data) {
        switch (location) {
            case LIVE_TEASER_FAVORITES:
            case VIDEO_TEASER_FAVORITES:
            case VEEPLAY_VIDEO:
            case VEEPLAY_LIVE:
                MediaDescriptor d = MediaDescriptor.build(data);
                if (d != null) {
                    return new MediaEventAdditionalTrackingData(d);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Non-null label.
     * @param mediaItem source object to generate label from
     * @return description
     */
    @Deprecated
    private static String buildLabel(@Nullable final MediaItem mediaItem) {
        // Never returns null: an item that cannot be converted, including a null one, gives the
        // label "ERROR".
        MediaDescriptor d = MediaDescriptor.build(mediaItem);
        if (d != null) {
            return MediaDescriptor.buildScreenTitle(d);
        } else {
            return "ERROR";
        }
    }

    private static String buildLabel(@Nullable final Livecam mediaItem) {
        MediaDescriptor d = MediaDescriptor.build(mediaItem);
        if (d != null) {
            return MediaDescriptor.buildScreenTitle(d);
        } else {
            return "ERROR";
        }
    }

    private static String buildLabel(@Nullable final Video mediaItem) {
        MediaDescriptor d = MediaDescriptor.build(mediaItem);
        if (d != null) {
            return MediaDescriptor.buildScreenTitle(d);
        } else {
            return "ERROR";
        }
    }

    /**
     * Non-null action.
     * @param location needs to be a media-related value.
     * @return action name
     */
    @NonNull
    private static String buildAction(@NonNull final MediaTeaserLocation location) {
        // For example, VEEPLAY_LIVE gives "livecam_recommendation" and LIVECAM_ROWS gives
        // "navigation_tap_livecam_main". A location without a mapping is reported and gives
        // "ERROR".
        switch (location) {
            case VEEPLAY_LIVE:
                return "livecam_recommendation";
            case VEEPLAY_VIDEO:
                return "video_recommendation";
            case LIVE_TEASER_FAVORITES:
                return "livecam_teaser_favorites";
            case VIDEO_TEASER_FAVORITES:
                return "video_teaser_favorites";

            case LIVECAM_MAIN:
            case LIVECAM_ROWS:
                return "navigation_tap_livecam_main";

            case VIDEO_MAIN:
            case VIDEO_ROWS:
                return "navigation_teaser_videos";

            case LIVECAM_POSITION:
                return "livecam_position_change_120";

            case POLLEN_TEASER_DETAILS_VIDEO:
                return "navigation_teaser_videos_pollen";

            default:
                WeatherExceptionHandler.trackException("Unmapped location: " + location);
                return "ERROR";
        }
    }

    /**
     * Non-null category.
     * @param location needs to be a media-related value.
     * @return category name
     */
    @NonNull
    private static String buildCategory(@NonNull final MediaTeaserLocation location) {
        // Groups locations into "livecam", "video" or "navigation". For example, LIVECAM_POSITION
        // gives "livecam", while POLLEN_TEASER_DETAILS_VIDEO gives "navigation". Unmapped
        // locations are reported and give "ERROR", matching buildAction.
        switch (location) {
            case VEEPLAY_LIVE:
            case LIVE_TEASER_FAVORITES:
            case LIVECAM_POSITION:
                return "livecam";

            case VEEPLAY_VIDEO:
            case VIDEO_TEASER_FAVORITES:
                return "video";

            case LIVECAM_MAIN:
            case LIVECAM_ROWS:
            case VIDEO_MAIN:
            case VIDEO_ROWS:
            case POLLEN_TEASER_DETAILS_VIDEO:
                return "navigation";

            default:
                WeatherExceptionHandler.trackException("Unmapped location: " + location);
                return "ERROR";
        }
    }
}
