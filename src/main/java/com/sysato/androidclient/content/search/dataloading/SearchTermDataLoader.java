/*
 * Search loader that fetches mixed search results for one fixed search term and reports false from
 * isLocationDataLoader. The term and remote are set once in the constructor, and each loadData
 * call issues a new request.
 */
package com.sysato.androidclient.content.search.dataloading;

import android.app.Activity;

import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.webservices.model.SearchResultContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

import timber.log.Timber;

public class SearchTermDataLoader implements DataLoader {

	private final String searchTerm;
	private final SearchRemote searchRemote;

	public SearchTermDataLoader(final String searchTerm, final SearchRemote searchRemote) {
		Timber.v("ctor(%s)", searchTerm);
		this.searchTerm = searchTerm;
		this.searchRemote = searchRemote;
	}

	@Override
	public boolean isLocationDataLoader() {
		return false;
	}

	@Override
	public void loadData(final RemoteDataCallback<SearchResultContainer> callback, Activity activity) {
		Timber.v("loadData() | searchTerm == %s", searchTerm);
		// The callback is passed straight to the remote, which delivers the results. The Activity
		// argument is not used here.
		searchRemote.getMixedSearchResult(searchTerm, callback);
	}

}
