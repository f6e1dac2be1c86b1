package com.sysato.androidclient.widgets;

import android.app.AlarmManager;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.base.WidgetFactory;
import com.sysato.androidclient.widgets.base.WidgetFactoryBase;
import com.sysato.androidclient.widgets.error.ErrorWidgetFactory;
import com.sysato.androidclient.widgets.error.ErrorWidgetResolver;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.androidclient.widgets.general.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetFactory;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.androidclient.widgets.update.UserPresentReceiver;
import com.sysato.androidclient.widgets.update.WidgetUpdatePeriodicJob;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.datasource.LocationDataSource;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.appupdate.AppUpdateConsumer;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQuerySource;
import com.sysato.shared.system.DeviceState;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Central class for the handling of all {@link WidgetFactoryBase}.
 * The factories are assigned to the specific widget type in
 * {@see getFactory(WidgetIdentifier widgetIdentifier)}. Widget lifecycle events are
 * forwarded to the factories here.
 */
@Singleton
public class WidgetInventory implements UserPresentReceiver.UserPresentConsumer, DeviceIdleReceiver.DeviceStateChangeConsumer, AppUpdateConsumer {

    /**
     * Every factory here receives broadcast events, in the order general, then livecam, and counts
     * toward the widget total.
     */
    private final ArrayList<WidgetFactoryBase> allWidgetFactories = new ArrayList<>();
    /**
     * Only factories listed here get location, search and favourite events. Currently that is the
     * general factory alone.
     */
    private final ArrayList<LocationAwareWidgetFactory> locationAwareFactories = new ArrayList<>();
    private final Context context;
    private final GeneralWidgetFactory generalWidgetFactory;
    private final LivecamWidgetFactory livecamWidgetFactory;
    private final WidgetPreferences widgetPreferences;
    private final LocationDataSource locationDataSource;
    private final ErrorWidgetFactory errorWidgetFactory;
    /**
     * Stays null until onAppStart or any update event subscribes. It is replaced whenever it is
     * found disposed.
     */
    private Disposable favouritesUpdates;

    @Inject
    public WidgetInventory(Context context,
            GeneralWidgetFactory generalWidgetFactory,
            LivecamWidgetFactory livecamWidgetFactory,
            WidgetPreferences widgetPreferences,
            LocationDataSource locationDataSource) {
        this.context = context;
        this.generalWidgetFactory = generalWidgetFactory;
        this.livecamWidgetFactory = livecamWidgetFactory;
        this.widgetPreferences = widgetPreferences;
        this.locationDataSource = locationDataSource;

        // Serves unknown widget types. It is in neither list, so it never receives broadcasts and
        // never adds to the widget count.
        errorWidgetFactory = new ErrorWidgetFactory(new ErrorWidgetResolver(context), context);

        allWidgetFactories.add(generalWidgetFactory);
        allWidgetFactories.add(livecamWidgetFactory);

        locationAwareFactories.add(generalWidgetFactory);

        //init widget count if it has not been stored yet
        if (widgetPreferences.getWidgetCount() < 0) {
            widgetPreferences.setWidgetCount(getWidgetCount());
        }
    }

    /**
     * Notifies the specific factories about the app startup.
     */
    public void onAppStart() {
        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onAppStart();
        }

        // Runs after every factory has handled app start.
        resubscribeToFavouriteUpdates();
    }

    /**
     * Subscribes to favourite location updates if there is no active subscription.
     */
    private void resubscribeToFavouriteUpdates() {
        // This guard keeps at most one live subscription. Because every update event calls this, a
        // stream that ended is restored on the next event.
        if (favouritesUpdates == null || favouritesUpdates.isDisposed()) {
            // Equal consecutive location lists are dropped. Errors are tracked and then turned
            // into completion, and a completed subscription reports disposed, so the guard above
            // subscribes again.
            favouritesUpdates = locationDataSource.getLocationsUpdatesRx()
                    .distinctUntilChanged()
                    .doOnNext(locations -> onFavoriteChanged())
                    .doOnError(WeatherExceptionHandler::trackException)
                    .onErrorComplete()
                    .subscribe();
        }
    }

    /**
     * Sums the general and livecam factories only. For example, 2 general widgets plus 1 livecam
     * widget gives 3.
     */
    private int getWidgetCount() {
        int count = 0;
        for (WidgetFactory factory : allWidgetFactories) {
            count += factory.getWidgetCount();
        }
        return count;
    }

    private void onFavoriteChanged() {
        for (LocationAwareWidgetFactory locationAwareWidgetFactory : locationAwareFactories) {
            locationAwareWidgetFactory.onFavoriteChanged();
        }
    }

    /**
     * Notifies the specific factories about a widget update.
     */
    public void onUpdate(@NonNull WidgetUpdateSource source) {
        Timber.v("update(%s)", source);

        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onUpdate(source);
        }

        onAnyUpdate();

        Timber.v("update() end");
    }

    /**
     * Notifies the specific factories about the user unlocking the phone.
     */
    @Override
    public void onUserPresent(@NonNull Origin origin) {
        Timber.v("onUserPresent(%s)", origin);

        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onUserPresent(origin);
        }

        onAnyUpdate();

        Timber.v("onUserPresent(%s) end", origin);
    }

    /**
     * Notifies the responsible factory about a widget deletion.
     */
    public void onDelete(WidgetIdentifier widgetIdentifier) {
        // The factory removes the widget first, so the job decision and the stored count both see
        // the count after deletion.
        getFactory(widgetIdentifier).onDelete(widgetIdentifier);

        scheduleOrCancelJobs();
        updatePreferences();
    }

    /**
     * Forwards a manual update of the given widget to the responsible factory.
     *
     * @param widgetIdentifier Identifier for the current widget
     */
    public void onManualUpdate(WidgetIdentifier widgetIdentifier) {
        getFactory(widgetIdentifier).onManualUpdate(widgetIdentifier);

        onAnyUpdate();
    }

    /**
     * Forwards a provider update of the given widget to the responsible factory.
     */
    public void onProviderUpdate(WidgetIdentifier widgetIdentifier) {
        Timber.v("onProviderUpdate(%s)", widgetIdentifier);

        getFactory(widgetIdentifier).onProviderUpdate(widgetIdentifier);

        onAnyUpdate();

        // Both run after the factory has handled the update, so a newly placed widget is already
        // counted.
        updatePreferences();
        scheduleOrCancelJobs();

        Timber.v("onProviderUpdate(%s) end", widgetIdentifier);
    }

    @Override
    public void onAppUpdate(@NonNull UpdateOrigin origin) {
        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onAppUpdate();
        }

        // reschedule or cancel the periodic update job after an app update
        scheduleOrCancelJobs();

        onAnyUpdate();
    }

    /**
     * Associates the specific {@link WidgetFactory} to the type of the given widget.
     *
     * @param widgetIdentifier Identifier to resolve
     * @return The associated {@link WidgetFactory}
     */
    private WidgetFactory getFactory(WidgetIdentifier widgetIdentifier) {
        // New widget types fall through to the error factory until they are added here. A null
        // type throws in the switch.
        switch (widgetIdentifier.getType()) {
            case SMALL:
            case MEDIUM:
            case LARGE:
            case RESIZABLE:
                return generalWidgetFactory;
            case LIVECAM:
                return livecamWidgetFactory;
            default:
                return errorWidgetFactory;
        }
    }

    /**
     * Could be implemented by the specific factories.
     */
    public void onDataConnection(@NonNull Origin origin) {
        for (WidgetFactory factory : allWidgetFactories) {
            factory.onDataConnection(origin);
        }
        onAnyUpdate();
    }

    /**
     * Could be implemented by the specific factories.
     * The factories are only notified if the {@param deviceState} is active.
     */
    @Override
    public void onIdleStateChange(@NonNull DeviceState deviceState, @NonNull Origin origin) {
        // Inactive states never reach the factories, but the subscription check below still runs.
        if (deviceState.isActive()) {
            for (WidgetFactoryBase factory : allWidgetFactories) {
                factory.onIdleStateChange(deviceState, origin);
            }
        }
        onAnyUpdate();
    }

    public void onLocationFailure(LocationQuerySource locationQuerySource, Throwable e,
            WidgetUpdateSource lastWidgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onLocationFailure(locationQuerySource, e, lastWidgetUpdateSource);
        }
        onAnyUpdate();
    }

    public void onLocation(@NonNull Location location, LocationQuerySource locationQuerySource,
            WidgetUpdateSource lastWidgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onLocation(location, locationQuerySource, lastWidgetUpdateSource);
        }
        onAnyUpdate();
    }

    public void onSearchResult(@NonNull SearchLocation searchLocation,
            @Nullable WidgetUpdateSource lastWidgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onSearchResult(searchLocation, lastWidgetUpdateSource);
        }

        onAnyUpdate();
    }

    public void onSearchException(SearchResultException e, WidgetUpdateSource lastWidgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onSearchException(e, lastWidgetUpdateSource);
        }

        onAnyUpdate();
    }

    /**
     * Called after any update event, e.g. when the user is present
     * or a data connection is available.
     */
    private void onAnyUpdate() {
        resubscribeToFavouriteUpdates();
    }

    /**
     * Persists the current widget count.
     */
    private void updatePreferences() {
        widgetPreferences.setWidgetCount(getWidgetCount());
    }

    /**
     * Scheduling job to be executed every hour if any widget is active or will unregister previously scheduled job
     */
    private void scheduleOrCancelJobs() {
        // 0 cancels the periodic job; any positive count (re)schedules it at
        // AlarmManager.INTERVAL_HOUR, which is 3,600,000 ms.
        if (getWidgetCount() == 0) {
            WidgetUpdatePeriodicJob.cancelJob(context);
        } else {
            WidgetUpdatePeriodicJob.scheduleJob(context, AlarmManager.INTERVAL_HOUR);
        }
    }
}
