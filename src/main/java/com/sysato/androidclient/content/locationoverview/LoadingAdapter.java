/*
 * Loads the current weather and the forecast for one favorite location and exposes the results to
 * the overview screen. The constructor creates one view model per data kind and attaches this
 * object as their result listener. Each result goes through onResult, which stores it per source
 * and rebuilds the hourly and forecast models or the current weather on success. It also posts
 * loading-state events, shows one error hint once no source is loading, and then notifies
 * registered DataSetObservers. The adapter follows the lifecycle owner so it sits on the app event
 * bus only between start and stop, where a reload event retries just the sources whose last result
 * was an error.
 */
package com.sysato.androidclient.content.locationoverview;

import android.app.Activity;
import android.database.DataSetObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.sysato.log.Logger;
import com.sysato.androidclient.events.AppEventBus;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyForecastModel;
import com.sysato.androidclient.content.locationoverview.model.ForecastData;
import com.sysato.androidclient.content.locationoverview.model.LocationOverviewItem;
import com.sysato.androidclient.viewmodels.current.CurrentWeatherViewModel;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataResult;
import com.sysato.androidclient.dataservices.Status;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.DataRepository;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.RepositoryResultListener;
import com.sysato.androidclient.favorites.FavoriteBusinessObject;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.LoadingStateEvent;
import com.sysato.androidclient.views.HintView;
import com.sysato.androidclient.views.ShowHintEvent;
import com.sysato.androidclient.webservices.AlphaStep;
import com.sysato.androidclient.webservices.WeatherWebService;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.ForecastWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadingAdapter implements LifecycleObserver, RepositoryResultListener {

    private final ForecastWeatherViewModel forecastViewModel;
    private final CurrentWeatherViewModel currentWeatherViewModel;

    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final MyFavorite favorite;
    private final FavoriteBusinessObject favoriteBO;
    private final WeatherWebService webServiceClient;

    /**
     * Set from the forecast source's data on each success; null until the first one.
     */
    private ForecastData forecastData;

    /**
     * Set from the current weather source's data on each success; null until the first one.
     */
    private CurrentWeather currentWeather;

    private HourlyForecastModel hourlyModel;

    /**
     * Latest result per source, keyed by repository identity, so it holds at most the two view
     * models. An absent entry counts as not loading, so this map decides both isLoading and which
     * error hint is shown.
     */
    private HashMap<DataRepository, DataResult> resultsByRepository = new HashMap<>();

    /**
     * A set, so registering the same observer twice still notifies it only once per result.
     */
    private HashSet<DataSetObserver> dataSetObservers = new HashSet<>();

    LoadingAdapter(Activity activity,
            LifecycleOwner lifecycleOwner,
            MyFavorite favorite,
            FavoriteBusinessObject favoriteBO,
            WeatherWebService webServiceClient) {

        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // Registering here lets the ON_START and ON_STOP methods below run with the owner's
        // lifecycle.
        this.lifecycleOwner.getLifecycle().addObserver(this);

        this.favorite = favorite;
        this.favoriteBO = favoriteBO;
        this.webServiceClient = webServiceClient;

        // fetching starts on attach, further refreshes happen on resume
        currentWeatherViewModel = CurrentWeatherViewModel.create(favorite.getCityCode(), activity);
        forecastViewModel = ForecastWeatherViewModel.create(favorite.getCityCode(), activity);

        // This adapter is passed as the listener, so each status change of either model arrives in
        // onResult.
        currentWeatherViewModel.attach(lifecycleOwner, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME, this);
        forecastViewModel.attach(lifecycleOwner, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME, this);

    }

    public Activity getActivity() {
        return activity;
    }

    public CurrentWeather getCurrentWeather() {
        return currentWeather;
    }

    public MyFavorite getFavorite() {
        return favorite;
    }

    ForecastData getForecastData() {
        return forecastData;
    }

    /**
     * Null until the first successful forecast result; after that, the items of the most recent
     * forecast.
     */
    public List<LocationOverviewItem> getHourlyItems() {
        if (hourlyModel == null) {
            return null;
        } else {
            return hourlyModel.getItems();
        }
    }

    /**
     * With no results stored yet, the check finds nothing loading, so this returns false before
     * either source has reported.
     */
    public boolean isLoading() {
        return !allSourcesFinished();
    }

    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.dataSetObservers.add(dataSetObserver);
    }

    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.dataSetObservers.remove(dataSetObserver);
    }

    /**
     * Event bus subscription is limited to the started state, so reload events posted while
     * stopped are not delivered here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        AppEventBus.register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        AppEventBus.unregister(this);
    }

    /**
     * Five steps fading evenly from 1.0 to 0.2 in steps of 0.2; a new list is built on each call.
     */
    List<AlphaStep> createAlphaSteps() {
        final List<AlphaStep> alphaSteps = new ArrayList<>(5);
        alphaSteps.add(new AlphaStep(1.0f));
        alphaSteps.add(new AlphaStep(0.8f));
        alphaSteps.add(new AlphaStep(0.6f));
        alphaSteps.add(new AlphaStep(0.4f));
        alphaSteps.add(new AlphaStep(0.2f));
        return alphaSteps;
    }

    @Override
    public void onResult(DataRepository source, DataResult result) {
        Logger.debug(false, "onResult() | source: %s | result status: %s", source.getClass().getSimpleName(), result.status);
        // Stored before any checks so that allSourcesFinished and getFirstError below see this
        // result too; a later result from the same source replaces it.
        resultsByRepository.put(source, result);

        if (result.status == Status.LOADING) {
            AppEventBus.post(new LoadingStateEvent(true));
        }

        if (result.status == Status.SUCCESS) {
            if (source == forecastViewModel) {
                // The data is read from the model's live data rather than from the result
                // parameter.
                final ForecastWeather forecastWeather = forecastViewModel.getResultLiveData().getValue().getData();
                hourlyModel = new HourlyForecastModel(activity, forecastWeather);
                forecastData = ForecastData.from(forecastWeather);
            }
            if (source == currentWeatherViewModel) {
                currentWeather = currentWeatherViewModel.getResultLiveData().getValue().getData();
            }
        }

        // Runs after every result, so once both sources are done, each further non-loading result
        // posts the finished state again and, if an error is stored, shows the hint again.
        if (allSourcesFinished()) {
            AppEventBus.post(new LoadingStateEvent(false));

            final DataFetchingError error = getFirstError();
            if (error != null) {

                // Default hint for the error; 404 and 410 replace it with their own layouts, which
                // also receive the favorite data those cases use.
                HintView hintViewLayout = ForecastLoadingErrorHintViewLayout.factoryFor(error);

                switch (error) {
                    case ERROR_404:
                        hintViewLayout = Error404HintViewLayout.create(favorite.getCityCode(), favoriteBO);
                        break;
                    case ERROR_410:
                        hintViewLayout = Error410HintViewLayout.create(favorite, favoriteBO, webServiceClient);
                        break;
                    default:
                        // let's use the defaults as set above
                        break;
                }

                AppEventBus.post(new ShowHintEvent(activity, hintViewLayout));
            }
        }

        // Observers are told on every result, whatever its status. An exception from one observer
        // is reported and ends the loop, so observers after it in the set are not told about this
        // result.
        try {
            for (DataSetObserver observer : dataSetObservers) {
                observer.onChanged();
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Only LOADING counts as unfinished; SUCCESS and ERROR both count as done. Example: current
     * weather SUCCESS and forecast LOADING returns false.
     */
    private boolean allSourcesFinished() {
        for (DataRepository source : resultsByRepository.keySet()) {
            if (resultsByRepository.get(source).status == Status.LOADING) {
                return false;
            }
        }
        return true;
    }

    /**
     * ERROR_410 takes priority over other errors: the first pass looks only for it, and the second
     * returns the first error of any kind. HashMap order is not fixed, so with two different
     * non-410 errors, either may be chosen.
     */
    private DataFetchingError getFirstError() {
        for (DataRepository source : resultsByRepository.keySet()) {
            final DataResult result = resultsByRepository.get(source);
            if (result.status == Status.ERROR && result.getError() == DataFetchingError.ERROR_410) {
                Logger.debug(false, "getError() | source: %s | result status: %s", source.getClass().getSimpleName(), result.status);
                return result.getError();
            }
        }
        for (DataRepository source : resultsByRepository.keySet()) {
            final DataResult result = resultsByRepository.get(source);
            if (result.status == Status.ERROR) {
                Logger.debug(false, "getError() | source: %s | result status: %s", source.getClass().getSimpleName(), result.status);
                return result.getError();
            }
        }
        return null;

    }

    /**
     * Reloads both sources regardless of their last status, unlike fetchFaultyData, which retries
     * only failed ones.
     */
    void refresh() {
        currentWeatherViewModel.reload();
        forecastViewModel.reload();
    }

    /**
     * Retries only sources whose stored result is ERROR; a source with no result yet or with
     * SUCCESS is left alone.
     */
    private void fetchFaultyData() {
        boolean fetchCurrentWeather = resultsByRepository.get(currentWeatherViewModel) != null
                && resultsByRepository.get(currentWeatherViewModel).status == Status.ERROR;
        if (fetchCurrentWeather) {
            // Dropping the old error means that, until the retry reports, this source counts as
            // finished and its stale error cannot be picked by getFirstError if the other source
            // completes meanwhile.
            resultsByRepository.remove(currentWeatherViewModel);
        }
        boolean fetchForecastWeather = resultsByRepository.get(forecastViewModel) != null
                && resultsByRepository.get(forecastViewModel).status == Status.ERROR;
        if (fetchForecastWeather) {
            resultsByRepository.remove(forecastViewModel);
        }

        if (fetchCurrentWeather) {
            Logger.warn("fetchFaultyData() | currentWeather had error, retry now");
            currentWeatherViewModel.retry();
        }
        if (fetchForecastWeather) {
            Logger.warn("fetchFaultyData() | forecastWeather had error, retry now");
            forecastViewModel.retry();
        }
    }

    /**
     * Handled on the main thread, and only while the adapter is registered between ON_START and
     * ON_STOP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestReloadForecastEvent(ReloadForecastEvent event) {
        fetchFaultyData();
    }
}
