package com.sysato.androidclient.v2.model;

import com.sysato.androidclient.slidingbar.SlidingbarView;

import org.json.JSONObject;

/**
 * A video category as the video screen's sliding bar shows it: its headline, and the category
 * name the videos of it are requested with. The JSON keys are the member names.
 */
public class VideoCategory implements SlidingbarView.SlidingBarItemInterface {

	private String headline;
	private String category;

	public static VideoCategory fromJson(final JSONObject json) {
		final VideoCategory videoCategory = new VideoCategory();
		videoCategory.headline = json.optString("headline", null);
		videoCategory.category = json.optString("category", null);
		return videoCategory;
	}

	public String getHeadline() {
		return headline;
	}

	public String getCategory() {
		return category;
	}
}
