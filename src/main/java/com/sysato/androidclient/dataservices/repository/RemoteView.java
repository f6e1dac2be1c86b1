package com.sysato.androidclient.dataservices.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.sysato.data.util.DataFetchingError;

/**
 * Callback interface for receiving data and states of a  {@link RemoteViewModel} with
 * {@link #attachView}.
 *
 * @param <T> Type of data
 */
public interface RemoteView<T> extends LifecycleObserver {
	/** updates this view with loaded data */
	void onSuccess(@NonNull T data);

	/** call on exceptions while loading data */
	void onError(DataFetchingError error);

	/** show any type of loading, is also called on updates of loading state */
	void showLoading();
}
