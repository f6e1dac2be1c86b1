/*
 * Contract for search loaders: each reports whether it works from location and starts a load given
 * a result callback and the current Activity.
 */
package com.sysato.androidclient.content.search.dataloading;

import android.app.Activity;

import com.sysato.androidclient.webservices.model.SearchResultContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

public interface DataLoader {

	boolean isLocationDataLoader();

	void loadData(final RemoteDataCallback<SearchResultContainer> callback, Activity activity);
}
