/*
 * Search loader that starts a device location query instead of fetching results itself. It reports
 * true from isLocationDataLoader.
 */
package com.sysato.androidclient.content.search.dataloading;

import android.app.Activity;

import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.webservices.model.SearchResultContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.shared.location.LocationQuerySource;

public class LocationDataLoader implements DataLoader {

	private final LocationFacade locationProvider;

	public LocationDataLoader(final LocationFacade locationProvider) {
		this.locationProvider = locationProvider;
	}

	@Override
	public boolean isLocationDataLoader() {
		return true;
	}

	@Override
	public void loadData(final RemoteDataCallback<SearchResultContainer> callback, Activity activity) {
		// The callback is not used. Only the location query is started, tagged with the SEARCH
		// source, for the given Activity.
		locationProvider.startQuery(LocationQuerySource.SEARCH, activity);
	}

}
