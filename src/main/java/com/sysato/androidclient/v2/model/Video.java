package com.sysato.androidclient.v2.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One video of a category: title, description, the two thumbnails and the stream URL. The JSON
 * form (the backend's list entries and the extra the player gets) uses the member names as keys;
 * a missing key leaves its member null.
 */
public class Video {

	private String title;
	private String description;
	private String thumbnail;
	private String thumbnailBig;
	private String url;

	public static Video fromJson(final JSONObject json) {
		final Video video = new Video();
		video.title = json.optString("title", null);
		video.description = json.optString("description", null);
		video.thumbnail = json.optString("thumbnail", null);
		video.thumbnailBig = json.optString("thumbnailBig", null);
		video.url = json.optString("url", null);
		return video;
	}

	/** Null when the string is no JSON object. */
	public static Video fromJson(final String json) {
		try {
			return fromJson(new JSONObject(json));
		} catch (final JSONException e) {
			return null;
		}
	}

	public static JSONObject toJson(final Video video) {
		final JSONObject json = new JSONObject();
		try {
			json.put("title", video.title);
			json.put("description", video.description);
			json.put("thumbnail", video.thumbnail);
			json.put("thumbnailBig", video.thumbnailBig);
			json.put("url", video.url);
		} catch (final JSONException e) {
			// put only throws for a null key or a non-finite number; neither occurs here.
			throw new IllegalStateException(e);
		}
		return json;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getThumbnailBig() {
		return thumbnailBig;
	}

	public void setThumbnailBig(final String thumbnailBig) {
		this.thumbnailBig = thumbnailBig;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}
}
