package com.sysato.androidclient.dataservices.repository;

import com.sysato.androidclient.dataservices.Result;

/**
 * A observer of the state of the data fetching but not the data itself.
 *
 * @see RemoteViewModel
 * @see Observer
 */
public interface OnResultViewModelObserver {
	/**
	 * The result is never null. A null LiveData value arrives as an EMPTY_RESPONSE error.
	 */
	void onResult(RemoteViewModel remoteViewModel, Result result);
}
