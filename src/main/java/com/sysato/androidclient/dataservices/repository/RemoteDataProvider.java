package com.sysato.androidclient.dataservices.repository;

import com.sysato.data.api.corelegacy.RemoteDataCallback;

/**
 * Interface needed by {@link RemoteViewModel} to load its data.
 *
 * @param <T> Type of data
 */
public interface RemoteDataProvider<T> {
	/**
	 * Enqueue data fetch to be executed and get call back notified
	 *
	 * @param checkCache whether to check cache for data
	 * @param callback call back to be notified with the result
	 */
	void enqueue(boolean checkCache, RemoteDataCallback<T> callback);
}
