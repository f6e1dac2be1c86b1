/*
 * Merges the radar forecast map and the radar map into one RadarMapData stream for the UI. load
 * creates new forecast and map view models, combines their live data through RadarMapData.combine
 * into a single mediator, and then starts both fetches. observe turns each Resource status into
 * progress, success or error calls on the view.
 */
package com.sysato.androidclient.content.radar;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.Resource;
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView;
import com.sysato.androidclient.dataservices.repository.RemoteRepositoryProvider;

public class RadarMapDataViewModel extends ViewModel {
    /**
     * The one object that observers hold; sources are swapped underneath it, so observe needs to
     * be called only once even if load runs many times.
     */
    private final MediatorLiveData<Resource<RadarMapData>> liveData = new MediatorLiveData<>();
    private LiveData<Resource<RadarMapData>> currentSource;

    public void load(boolean clearCache, RemoteRepositoryProvider remoteRepositoryProvider) {
        // New instances on each call, so results from an earlier load never feed the new combined
        // source.
        RadarForecastViewModel forecastViewModel = new RadarForecastViewModel(remoteRepositoryProvider);
        RadarMapViewModel mapViewModel = new RadarMapViewModel(remoteRepositoryProvider);

        // The source is attached before either fetch starts, so no early result is missed. Each
        // call to load replaces the previous source.
        if (currentSource != null) {
            liveData.removeSource(currentSource);
        }
        currentSource = RadarMapData.combine(forecastViewModel.getLiveData(), mapViewModel.getLiveData());
        liveData.addSource(currentSource, liveData::setValue);

        // The same clearCache flag goes to both fetches, so they either both use the cache or both
        // skip it.
        forecastViewModel.fetch(clearCache);
        mapViewModel.fetch(clearCache);
    }

    public void observe(final RemoteLifecycleView<RadarMapData> lifecycleView) {
        liveData.observe(lifecycleView, r -> {
            // A null value is reported as a NULL_RESPONSE error instead of being passed to
            // onSuccess.
            if (r == null) {
                lifecycleView.onError(DataFetchingError.NULL_RESPONSE);
                return;
            }

            switch (r.status) {
                case LOADING:
                    lifecycleView.showProgress();
                    break;
                case SUCCESS:
                    // Progress is hidden before success or error is delivered, so the view never
                    // shows a spinner over a result.
                    lifecycleView.hideProgress();
                    lifecycleView.onSuccess(r.data);
                    break;
                case ERROR:
                    lifecycleView.hideProgress();
                    lifecycleView.onError(r.error);
                    break;
            }
        });
    }
}
