package com.sysato.androidclient.dataservices.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.sysato.androidclient.dataservices.Result;
import com.sysato.androidclient.dataservices.Status;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashSet;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Base class for data fetching live data.
 *
 * @param <T> Type of downloaded data
 */
public abstract class RemoteViewModel<T> extends ViewModel {
	// We want to control this LiveData from multiple sources so the state of fetch
	// can be managed at a single place
	private final MediatorLiveData<Result<T>> liveData = new MediatorLiveData<>();
	/* Lifecycle owners that already have a resume observer registered,
	   so that each one is only registered once.
	*/
	private final HashSet<LifecycleOwner> observedLifecycles = new HashSet<>();
	/* Source of the most recent fetch; earlier sources are removed from liveData. */
	private MutableLiveData<Result<T>> currentSource;

	/**
	 * Removes only the LiveData observers of this owner. A resume observer stays registered, and
	 * the owner stays in observedLifecycles.
	 */
	public void detachAll(LifecycleOwner lifecycleOwner) {
		liveData.removeObservers(lifecycleOwner);
	}

	/** fetch data, may not perform any operation if data is already available, depending on implementation */
	public final void fetchData() {
		// Always checks the cache; fetchNetwork is the only path that skips it.
		fetchCache();
	}

	/** fetch cached data */
	private void fetchCache() {
		// A new provider is created for every fetch.
		final RemoteDataProvider<T> retrofitCall = createRetrofitCall();
		executeFetchData(true, retrofitCall);
	}

	/**
	 * fetch data from remote / non cached source and thus enforcing a data refresh, notify attached view(s).
	 * This allows to update views which are only using the network source and don't cache
	 * to not reset the view during navigation.
	 */
	public void fetchNetwork() {
		final RemoteDataProvider<T> retrofitCall = createRetrofitCall();
		executeFetchData(false, retrofitCall);
	}

	private void executeFetchData(boolean cache, @NonNull final RemoteDataProvider<T> remoteDataProvider) {
		// Each fetch gets its own source, and the previous one is removed, so a callback from an
		// earlier fetch no longer writes into liveData after a newer fetch has started.
		final MutableLiveData<Result<T>> repositoryLiveData = new MediatorLiveData<>();
		if (currentSource != null) {
			liveData.removeSource(currentSource);
		}
		currentSource = repositoryLiveData;
		liveData.addSource(repositoryLiveData, value -> liveData.setValue(value));
		// Publishing LOADING before enqueueing lets FORCE_FETCH, CONDITIONAL_FETCH and resume see
		// a running fetch and skip a second one.
		repositoryLiveData.setValue(Result.loading());

		remoteDataProvider.enqueue(cache, new RemoteDataCallback<T>() {
			@Override
			public void success(@NonNull T result) {
				// setValue throws if called off the main thread. Such exceptions, and any from
				// observers, are tracked rather than thrown into the provider.
				try {
					repositoryLiveData.setValue(Result.success(result));
				} catch (Exception e) {
					WeatherExceptionHandler.trackException(e);
				}
			}

			@Override
			public void failure(@NonNull DataFetchingError error) {
				try {
					repositoryLiveData.setValue(Result.error(error));
				} catch (Exception e) {
					WeatherExceptionHandler.trackException(e);
				}
			}
		});
	}

	/**
	 * See {@link #attachView(RemoteView, AttachFlag, LifecycleFlag, LifecycleOwner)}
	 */

	@ParametersAreNonnullByDefault
	public Observer<Result<T>> attachView(RemoteLifecycleView<T> ul, AttachFlag af, LifecycleFlag lf) {
		return attachView(ul, af, lf, ul);
	}

	/**
	 * Attach the {@link LifecycleOwner} aka. View to the ViewModel, effectively enabling data flow.
	 * Ideal for Activities, but also for single purpose I.e. Fragments.
	 * This allows re-usage through attaching and detaching at runtime and allows decoupling of
	 * any logic from the actual data delivery as any result must have been encapsulated by {@link Result} before
	 * delivering it to it's attached views.
	 *
	 * @param remoteView the view that will be notified
	 * @param attachFlag determines where the very first data load will be triggered from
	 *     after the attachment
	 * @param lifecycleFlag determines how data fetching is triggered during the lifetime of the view,
	 *                      i.e. onResume
	 * @param lifecycleOwner the owner that will be used for managing LiveData subscription
	 * @return Observer already attached to the internal LiveData
	 */

	@ParametersAreNonnullByDefault
	public Observer<Result<T>> attachView(RemoteView<T> remoteView, AttachFlag attachFlag,
	        LifecycleFlag lifecycleFlag, LifecycleOwner lifecycleOwner) {
		// Null values reach the view as EMPTY_RESPONSE, so views never receive null.
		final Observer<Result<T>> observer = result -> {
			if (result == null) {
				remoteView.onError(DataFetchingError.EMPTY_RESPONSE);
				return;
			}
			switch (result.status) {
				case SUCCESS:
					remoteView.onSuccess(result.getData());
					break;
				case ERROR:
					remoteView.onError(result.getError());
					break;
				case LOADING:
					remoteView.showLoading();
					break;
				default:
					break;
			}
		};
		// Observed before any fetch starts here, so this view also receives the LOADING result of
		// that fetch.
		liveData.observe(lifecycleOwner, observer);
		handleLifecycleFlag(lifecycleOwner, lifecycleFlag);
		handleAttachFlag(attachFlag);
		return observer;
	}

	/**
	 * Attach a {@link LifecycleOwner} aka. View to the ViewModel, effectively enabling data flow as
	 * a listener of the fetch data state.
	 * It is not necessary to call this method for lifecycle owners which already used attachView,
	 * anymore.
	 * Ideal for Activities, but also for single purpose I.e. Fragments.
	 *
	 * @param attachFlag determines where the very first data load will be triggered from
	 *        after the attachment
	 * @param lifecycleFlag determines how data fetching is triggered during the lifetime of the view,
	 *        i.e. onResume
	 * @param modelObserver the observer notified with each result
	 */

	@ParametersAreNonnullByDefault
	public void attachStateObserver(LifecycleOwner lifecycleOwner, AttachFlag attachFlag,
	        LifecycleFlag lifecycleFlag, OnResultViewModelObserver modelObserver) {

		// Null values are mapped to an EMPTY_RESPONSE error so observers always get a Result.
		final Observer<Result<T>> observer = result -> {
			if (result == null) {
				modelObserver.onResult(this, Result.error(DataFetchingError.EMPTY_RESPONSE));
			} else {
				modelObserver.onResult(this, result);
			}
		};

		liveData.observe(lifecycleOwner, observer);

		handleLifecycleFlag(lifecycleOwner, lifecycleFlag);
		handleAttachFlag(attachFlag);
	}

	/** Calls fetchData() based on AttachFlag parameter */
	private void handleAttachFlag(final AttachFlag af) {

		// Read before any fetch starts, so the decision rests on the state from before this
		// attach.
		final Result<T> result = liveData.getValue();

		switch (af) {
			case AUTO_FETCH: /* No prior state expected at attaching => always start fetching */
				// A previous result is only tracked; the fetch still runs and replaces it.
				if (result != null) {
					WeatherExceptionHandler.trackException("handleAttachFlag() - found previous result, please read the comment next to this log and restructure calling code");
					/* attachView must not be called twice with AUTO_FETCH without detaching
					   in between; calling code should be restructured or use CONDITIONAL_FETCH.
					 */
				}
				fetchData();
				break;

			case FORCE_FETCH:     //refresh unless a fetch is already running
				// Runs after SUCCESS or ERROR as well. Only a LOADING result suppresses it.
				if ((result == null) || (result.status != Status.LOADING)) {
					fetchData();
				}
				break;

			case CONDITIONAL_FETCH:   //fetch unless fetching already or data is present
				// Only a missing result or an ERROR triggers a fetch; SUCCESS is redelivered as it
				// is.
				if ((result == null)
				        || ((result.status != Status.LOADING) && (result.status != Status.SUCCESS))) {
					fetchData();
				}
				break;

			case MANUAL_FETCH:    //user has to manually trigger fetching or is sure that there is fetched data
			default:
				break;
		}
	}

	/** Adds an observer in case of REFRESH_ON_RESUME flag */
	private void handleLifecycleFlag(LifecycleOwner lifecycleOwner, LifecycleFlag lifecycleFlag) {
		switch (lifecycleFlag) {
			case REFRESH_ON_RESUME:
				registerForFetchOnResume(lifecycleOwner);
				break;

			case NO_ACTION_ON_RESUME:
			default:
				break;
		}
	}

	/** adds a {@link LifecycleObserver} to auto-refresh data on resume */
	private void registerForFetchOnResume(LifecycleOwner lifecycleOwner) {
		// Owners are removed from the set only when destroyed, not by detachAll, so each owner gets
		// at most one resume observer for its lifetime.
		if (observedLifecycles.contains(lifecycleOwner)) {
			return;
		}

		final LifecycleObserver resumeObserver = new LifecycleObserver() {
			@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
			void onResume() {
				// With no result yet, the first fetch is left to the attach flag.
				if (liveData.getValue() != null && (liveData.getValue().status != Status.LOADING)) {
					fetchData();
				}
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
			void onDestroy() {
				lifecycleOwner.getLifecycle().removeObserver(this);
				observedLifecycles.remove(lifecycleOwner);
			}
		};
		lifecycleOwner.getLifecycle().addObserver(resumeObserver);
		observedLifecycles.add(lifecycleOwner);
	}

	/**
	 * Exposes the mediator as read-only LiveData; only this class sets its values.
	 */
	public LiveData<Result<T>> getLiveData() {
		return liveData;
	}

	/** Creates the data loader for this {@link RemoteViewModel} */
	@NonNull
	protected abstract RemoteDataProvider<T> createRetrofitCall();
}
