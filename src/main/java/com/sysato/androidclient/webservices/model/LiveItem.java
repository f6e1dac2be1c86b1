/*
 * Gson model for one live camera stream that can start its own playback and names the teaser
 * placements used for live media. An instance is either read from the feed or built by from() out
 * of a LivecamNearby, which copies only id, name, description, thumbnails, stream URL, upc id and
 * provider. City, country, region, coordinates, views and the HLS URL then stay null or zero.
 * getTitle and getThumbnailWidget derive their values from name and id.
 */
package com.sysato.androidclient.webservices.model;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.content.media.MediaTeaserLocation;
import com.sysato.androidclient.content.media.player.VeeplayActivity;

public class LiveItem implements MediaItem {

	@Expose
	@SerializedName("city")
	private String city;

	@Expose
	@SerializedName("city_code")
	private String cityCode;

	@Expose
	@SerializedName("country")
	private String country;

	@Expose
	@SerializedName("hls_stream_url")
	private String hlsStreamUrl;

	@Expose
	@SerializedName("id")
	private String id;

	/**
	 * Primitive float, so a missing latitude reads as 0 rather than null; the same holds for
	 * longitude and views.
	 */
	@Expose
	@SerializedName("latitude")
	private float latitude;

	@Expose
	@SerializedName("longitude")
	private float longitude;

	@Expose
	@SerializedName("owner")
	private String mediaProvider;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("region")
	private String region;

	@Expose
	@SerializedName("short_description")
	private String shortDescription;

	@Expose
	@SerializedName("stream_url")
	private String streamUrl;

	@Expose
	@SerializedName("thumbnail_big")
	private String thumbnailBig;

	@Expose
	@SerializedName("thumbnail_medium")
	private String thumbnailMedium;

	@Expose
	@SerializedName("thumbnail_small")
	private String thumbnailSmall;

	@Expose
	@SerializedName("upc_id")
	private String upcId;

	@Expose
	@SerializedName("views")
	private int views;

	@Expose
	@SerializedName("warnregion_code")
	private String warnRegion;
	
	@NonNull
	public static LiveItem from(final LivecamNearby livecam) {
		final LiveItem liveItem = new LiveItem();
		liveItem.id = livecam.getId();
		liveItem.name = livecam.getName();
		liveItem.thumbnailSmall = livecam.getThumbnailSmall();
		liveItem.thumbnailBig = livecam.getThumbnailBig();
		liveItem.thumbnailMedium = livecam.getThumbnailMedium();
		// LivecamNearby fills its streamUrl from the hls_stream_url key, so the HLS address lands
		// in streamUrl here and getHlsStreamUrl returns null for items built this way.
		liveItem.streamUrl = livecam.getStreamUrl();
		liveItem.shortDescription = livecam.getShortDescription();
		liveItem.upcId = livecam.getUpcId();
		liveItem.mediaProvider = livecam.getMediaProvider();

		return liveItem;
	}

	@Nullable
	public String getCity() {
		return city;
	}

	@Nullable
	public String getCityCode() {
		return cityCode;
	}

	@Nullable
	public String getCountry() {
		return country;
	}

	@Nullable
	public String getDescription() {
		return shortDescription;
	}

	@Nullable
	public String getHlsStreamUrl() {
		return hlsStreamUrl;
	}

	@Nullable
	@Override
	public String getId() {
		return id;
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	@Nullable
	public String getName() {
		return name;
	}

	@Nullable
	public String getRegion() {
		return region;
	}

	@Nullable
	public String getStreamUrl() {
		return streamUrl;
	}

	@Nullable
	@Override
	public String getThumbnailBig() {
		return thumbnailBig;
	}

	@Nullable
	@Override
	public String getThumbnailMedium() {
		return thumbnailMedium;
	}

	@Nullable
	public String getMediaProvider() {
		return mediaProvider;
	}

	@Nullable
	public String getThumbnailWidget() {
		// Built from the id alone, e.g. id 42 gives .../variants/42/thumbnailIphoneBigRetina.jpg;
		// the thumbnail fields read from the feed are not consulted, and a null id gives null.
		return getId() == null ? null : "https://assets.example/thumbnails/variants/" + getId() + "/thumbnailIphoneBigRetina.jpg";
	}

	@Nullable
	public String getUpcId() {
		return upcId;
	}

	public int getViews() {
		return views;
	}

	@Override
	public void play(@NonNull Context context, @Nullable Intent subsequentIntent) {
		// Hands this item and the optional follow-up intent to the player activity.
		VeeplayActivity.start(context, this, subsequentIntent);
	}

	@Nullable
	@Override
	public String getTitle() {
		// Same value as getName, null when no name was set.
		return getName();
	}

	@Override
	public MediaTeaserLocation getMediaTeaserLocationMain() {
		return MediaTeaserLocation.LIVECAM_MAIN;
	}

	@Override
	public MediaTeaserLocation getMediaTeaserLocationRows() {
		return MediaTeaserLocation.LIVECAM_ROWS;
	}

	@Override
	public MediaTeaserLocation getMediaTeaserLocationTip() {
		return MediaTeaserLocation.LIVE_TIP_FAVORITES;
	}

	@Override
	public MediaTeaserLocation getMediaTeaserLocationVeeplay() {
		return MediaTeaserLocation.VEEPLAY_LIVE;
	}
}
