/*
 * Holds one country and its region names as read by Gson, and expands them into LiveRegion lists.
 * The app list always begins with a country-wide entry whose region is null and adds the named
 * regions only when there are two or more. The widget list holds only the named regions. For
 * example, regions [A] give the app just the country entry and the widget one entry A, both
 * flagged as not multi-region.
 */
package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveCategory implements Serializable {
	
	private static final long serialVersionUID = 42L;
	
	@Expose
	@SerializedName("country")
	public String country;
	
	@Expose
	@SerializedName("regions")
	private String[] regions;
	
	
	@NonNull
	public static LiveCategory createTopCategory() {
		// Country and regions stay null, so getTitle returns TOP and the widget list is empty.
		return new LiveCategory();
	}
	
	
	@Nullable
	public String getCountry() {
		return country;
	}
	
	@NonNull
	public List<LiveRegion> getRegionsForApp() {
		ArrayList<LiveRegion> liveRegions = new ArrayList<>();
		
		liveRegions.add(new LiveRegion(null, country, hasMultipleRegions()));
		
		if(regions != null && hasMultipleRegions()) {
			for(String region : regions) {
				liveRegions.add(new LiveRegion(region, country, hasMultipleRegions()));
			}
		}
		
		return liveRegions;
	}
	
	@NonNull
	public List<LiveRegion> getRegionsForWidget() {
		ArrayList<LiveRegion> liveRegions = new ArrayList<>();
		
		if(regions != null) {
			for(String region : regions) {
				liveRegions.add(new LiveRegion(region, country, hasMultipleRegions()));
			}
		}
		
		return liveRegions;
	}
	
	private boolean hasMultipleRegions() {
		return regions != null && regions.length > 1;
	}
	
	
	@NonNull
	public CharSequence getTitle() {
		if (TextUtils.isEmpty(country)) {
			return "TOP";
		} else {
			return country;
		}
	}
}
