/*
 * Builds the analytics property set for a favorite once, at construction, and hands it out through
 * toBundle. The favorite's type decides which keys are written. A plain location gets an ID,
 * country, region and city. A tourist region gets an ID and a label. Any other type leaves the
 * bundle empty.
 */
package com.sysato.androidclient.persistence;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup;

import timber.log.Timber;

public class LocationTrackingData implements EventPropertyGroup {

	/**
	 * Bundle keys. A key is present only when its value was non-empty.
	 */
	private static final String PAGE_ID = "PageId";
	private static final String PAGE_COUNTRY = "PageCountry";
	private static final String PAGE_CITY = "PageCity";
	private static final String PAGE_REGION = "PageRegion";
	private static final String PAGE_TOURIST_ID = "PageTouristId";
	private static final String PAGE_TOURIST_LABEL = "PageTouristLabel";

	@NonNull
	private final Bundle bundle;

	/**
	 * favorite and its type must be non-null, because both are dereferenced and a switch on a null
	 * enum throws. A null or empty value is logged as a warning, and its key is left out rather
	 * than stored empty.
	 */
	public LocationTrackingData(Favorite favorite) {
		bundle = new Bundle();
		// The city feeds two keys: its name becomes PageCity or PageTouristLabel, and its code
		// becomes PageId. With no city, both stay null and those keys are skipped.
		String city = favorite.getCity() != null ? favorite.getCity().getName() : null;
		String id = favorite.getCity() != null ? favorite.getCity().getCode() : null;
		String country = favorite.getCountry() != null ? favorite.getCountry().getCode() : null;

		switch (favorite.getFavoriteType()) {

			case TYPE_LOCATION:
				if (!TextUtils.isEmpty(id)) {
					bundle.putString(PAGE_ID, id);
				} else {
					Timber.w("%s cant be set, empty value in favorite", PAGE_ID);
				}
				if (!TextUtils.isEmpty(country)) {
					bundle.putString(PAGE_COUNTRY, country);
				} else {
					Timber.w("%s cant be set, empty value in favorite", PAGE_COUNTRY);
				}
				if (!TextUtils.isEmpty(FavoriteKt.getRegionName(favorite))) {
					bundle.putString(PAGE_REGION, FavoriteKt.getRegionName(favorite));
				} else {
					Timber.w("%s cant be set, empty value in favorite", PAGE_REGION);
				}
				if (!TextUtils.isEmpty(city)) {
					bundle.putString(PAGE_CITY, city);
				} else {
					Timber.w("%s cant be set, empty value in favorite", PAGE_CITY);
				}
				break;
			case TYPE_TOURIST_REGION:
				if (!TextUtils.isEmpty(favorite.getExternalId())) {
					bundle.putString(PAGE_TOURIST_ID, favorite.getExternalId());
				} else {
					Timber.w("%s cant be set, empty value in favorite", PAGE_TOURIST_ID);
				}
				if (!TextUtils.isEmpty(city)) {
					bundle.putString(PAGE_TOURIST_LABEL, city);
				} else {
					Timber.w("%s cant be set, empty value in favorite", PAGE_TOURIST_LABEL);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Returns the same bundle on every call, so a caller's changes show up in later calls.
	 */
	@NonNull
	@Override
	public Bundle toBundle() {
		return bundle;
	}

}
