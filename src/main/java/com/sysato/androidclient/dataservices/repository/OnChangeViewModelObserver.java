package com.sysato.androidclient.dataservices.repository;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;

/**
 * A simple version of a {@link Observer} observing and receiving updates of {@link RemoteViewModel}s.
 *
 * @param <T> the typecast to receiv on onDataChange()
 *
 * @see RemoteViewModel
 * @see Observer
 */
public interface OnChangeViewModelObserver<T> {
	/** Called on new data available */
	void onDataChange(@NonNull T data);

	/** Called on new data available which are identical to previously received data */
	void onNoChange();

	/** Called on errors from the {@link RemoteViewModel} */
	void onError(@NonNull DataFetchingError dataFetchingError);
}
