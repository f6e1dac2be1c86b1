package com.sysato.androidclient.dataservices.repository;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;

/**
 * A generic observer for {@link RemoteViewModel}s which takes a type for receiving data.
 *
 * @param <T> Type of the received result.
 *
 * @see RemoteViewModel
 * @see Observer
 */
public interface SimpleViewModelObserver<T> {
	/** Called on new data available */
	void onData(@NonNull T data);

	/** Called on errors from the {@link RemoteViewModel} */
	void onError(@NonNull DataFetchingError dataFetchingError);
}
