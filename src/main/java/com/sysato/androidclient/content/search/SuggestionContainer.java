/*
 * Gson model of a suggestion response. The "suggest" object holds "location" and "regions" groups,
 * each with "options" entries whose "_source" object is the suggestion itself. Each getter
 * flattens one kind of group into a new list, in response order. When "suggest" is absent, each
 * getter returns an empty list.
 */
package com.sysato.androidclient.content.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion;
import com.sysato.androidclient.webservices.model.LocationSuggestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A container holding the suggested locations and tourist regions of a suggestion response.
 */

public class SuggestionContainer {
	@Nullable
	@SerializedName("suggest")
	@Expose
	private SuggestContainer suggestContainer;


	@NonNull
	public List<LocationSuggestion> getLocationSuggestions() {
		List<LocationSuggestion> result = new ArrayList<>();
		if (suggestContainer == null) {
			return result;
		}
		for (LocationContainer locationContainer : suggestContainer.locationContainers) {
			for (OptionsContainer<LocationSuggestion> optionsContainer : locationContainer.optionsContainers) {
				// An option without a "_source" object adds a null element to the result.
				result.add(optionsContainer.locationSuggestion);
			}
		}
		return result;
	}


	@NonNull
	public List<TouristRegionSuggestion> getTouristRegionSuggestions() {
		List<TouristRegionSuggestion> result = new ArrayList<>();
		if (suggestContainer == null) {
			return result;
		}
		// regionsContainers is marked @Nullable, so it is checked before iterating; with no
		// regions the result simply stays empty.
		if (suggestContainer.regionsContainers != null) {
			for (RegionsContainer regionsContainer : suggestContainer.regionsContainers) {
				for (OptionsContainer<TouristRegionSuggestion> optionsContainer : regionsContainer.optionsContainers) {
					result.add(optionsContainer.locationSuggestion);
				}
			}
		}
		return result;
	}

	/**
	 * Maps the "location" and "regions" arrays of the "suggest" object.
	 */
	private class SuggestContainer {
		@Expose
		@SerializedName("location")
		private final List<LocationContainer> locationContainers = new ArrayList<>();
		@Nullable
		@Expose
		@SerializedName("regions")
		private final List<RegionsContainer> regionsContainers = new ArrayList<>();
	}

	private class RegionsContainer {
		@Expose
		@SerializedName("options")
		private final List<OptionsContainer<TouristRegionSuggestion>> optionsContainers = new ArrayList<>();
	}

	private class LocationContainer {
		@Expose
		@SerializedName("options")
		private final List<OptionsContainer<LocationSuggestion>> optionsContainers = new ArrayList<>();
	}

	/**
	 * Gson resolves T from the declaring field's full type, so "_source" parses as
	 * LocationSuggestion or TouristRegionSuggestion depending on the list that holds the option.
	 */
	private class OptionsContainer<T> {
		@Expose
		@SerializedName("_source")
		private T locationSuggestion;
	}
}
