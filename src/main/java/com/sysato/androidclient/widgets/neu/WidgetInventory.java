/*
 * Acts as the singleton hub that passes app, device and widget events on to widget factories. It
 * owns the general and livecam factories plus an error factory built in the constructor. Broadcast
 * events go to allWidgetFactories, and location, search and favorites events go only to
 * locationAwareFactories. Per-widget events go to the one factory that getFactory picks by widget
 * type. After deletions, provider updates and auto-update toggles, it rechecks whether the hourly
 * periodic job is needed and stores the total widget count in WidgetPreferences; app upgrades only
 * recheck the job.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Context;
import android.location.Location;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.OnUpgradeReceiver;
import com.sysato.androidclient.events.EventBusHelper;
import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.webservices.model.SearchResult;
import com.sysato.androidclient.widgets.WidgetFactoryBase;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.error.ErrorWidgetFactory;
import com.sysato.androidclient.widgets.error.ErrorWidgetResolver;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.androidclient.widgets.update.UserPresentReceiver;
import com.sysato.androidclient.widgets.update.WeatherService;
import com.sysato.androidclient.widgets.update.WidgetUpdatePeriodicJob;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.system.DeviceState;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * This class holds the {@link WidgetFactoryBase} instances and forwards event calls to them.
 */
@Singleton
public class WidgetInventory implements UserPresentReceiver.UserPresentConsumer,
        DeviceIdleReceiver.DeviceStateChangeConsumer, OnUpgradeReceiver.AppUpdateConsumer {

    private final Context context;
    private final WidgetPreferences widgetPreferences;

    /**
     * Receives the broadcast events and is summed for the widget count and the auto-update check.
     * The error factory is not in it, so it never gets these calls and its widgets are not
     * counted.
     */
    private final ArrayList<WidgetFactoryBase> allWidgetFactories = new ArrayList<>();
    /**
     * Holds only the general factory, so location, search and favorites events reach no other
     * factory.
     */
    private final ArrayList<LocationAwareWidgetFactory> locationAwareFactories = new ArrayList<>();

    private final GeneralWidgetFactory generalWidgetFactory;

    private final LivecamWidgetFactory livecamWidgetFactory;
    private final ErrorWidgetFactory errorWidgetFactory;

    @Inject
    public WidgetInventory(Context context,
                           GeneralWidgetFactory generalWidgetFactory,
                           LivecamWidgetFactory livecamWidgetFactory,
                           WidgetPreferences widgetPreferences) {
        this.context = context;
        this.generalWidgetFactory = generalWidgetFactory;
        this.livecamWidgetFactory = livecamWidgetFactory;
        this.widgetPreferences = widgetPreferences;
        // Built here rather than injected; it serves identifiers whose type getFactory does not
        // list.
        errorWidgetFactory = new ErrorWidgetFactory(new ErrorWidgetResolver(context), context);

        allWidgetFactories.add(generalWidgetFactory);
        allWidgetFactories.add(livecamWidgetFactory);

        locationAwareFactories.add(generalWidgetFactory);

        // Only initialise the stored widget count if it isn't set yet.
        if (widgetPreferences.getWidgetCount() < 0) {
            // A negative stored count is treated as unset. For example, a stored -1 with two
            // general widgets and one livecam widget stores 3.
            widgetPreferences.setWidgetCount(getWidgetCount());
        }
        // Registration comes after both factory lists are filled, so the subscriber methods below,
        // which EventBus runs on a background thread, always see the filled lists.
        EventBusHelper.register(this);
    }

    /**
     * Lets all factories handle the app start.
     */
    void onAppStart() {
        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onAppStart();
        }
    }

    private int getWidgetCount() {
        int count = 0;
        for (WidgetFactory factory : allWidgetFactories) {
            count += factory.getWidgetCount();
        }
        return count;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFavoriteChanged(FavoritesChangedEvent event) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onFavoriteChanged(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAutoUpdateChangedEvent(AutoUpdateChangedEvent event) {
        Timber.v("onAutoUpdateChangedEvent()");
        onAutoUpdateChanged();
    }

    /**
     * Job executed, forwards the update to all factories.
     */
    public void onJobUpdate(@NonNull WidgetUpdateSource source) {
        Timber.v("onJobUpdate()");

        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onJobUpdate(source);
        }

        Timber.v("onJobUpdate() end");
    }

    /**
     * Starting and stopping the foreground service run the same recheck, because
     * scheduleOrCancelJobs consults WeatherService.isEnabled when it chooses between cancelling
     * and scheduling the periodic job.
     */
    public void onForegroundServiceStarted() {
        Timber.v("onForegroundServiceStarted()");
        scheduleOrCancelJobs();
    }

    public void onForegroundServiceStopped() {
        Timber.v("onForegroundServiceStopped()");
        scheduleOrCancelJobs();
    }

    @Override
    public void onUserPresent(@NonNull Origin origin) {
        Timber.v("onUserPresent(%s)", origin);
        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onUserPresent(origin);
        }
        Timber.v("onUserPresent(%s) end", origin);
    }

    @Override
    public void onIdleStateChange(@NonNull DeviceState deviceState, @NonNull Origin origin) {
        // Only a change to active is forwarded; entering idle reaches no factory.
        if (deviceState.isActive()) {
            for (WidgetFactoryBase factory : allWidgetFactories) {
                factory.onIdleStateChange(deviceState, origin);
            }
        }
    }

    public void onDelete(WidgetIdentifier identifier) {
        // The factory handles the deletion before the job check and the count update run, so both
        // later steps read the factories after that handling.
        getFactory(identifier).onDelete(identifier);
        scheduleOrCancelJobs();
        updatePreferences();
    }

    public void onManualUpdate(WidgetIdentifier identifier) {
        getFactory(identifier).onManualUpdate(identifier);
        onAnyUpdate();
    }

    public void onProviderUpdate(WidgetIdentifier identifier) {
        Timber.v("onProviderUpdate(%s)", identifier);
        // Unlike onManualUpdate, a provider update also stores the widget count and rechecks the
        // periodic job afterwards.
        getFactory(identifier).onProviderUpdate(identifier);
        onAnyUpdate();
        updatePreferences();
        scheduleOrCancelJobs();
        Timber.v("onProviderUpdate(%s) end", identifier);
    }

    /**
     * The app is upgraded to a new version. Calls the method on all factories.
     */
    @Override
    public void onAppUpdate(@NonNull OnUpgradeReceiver.Origin origin) {
        // Every factory handles the upgrade before the job is rechecked; the stored widget count
        // is not refreshed on this path.
        for (WidgetFactoryBase factory : allWidgetFactories) {
            factory.onAppUpdate();
        }

        scheduleOrCancelJobs();
    }

    /**
     * Returns the current {@link WidgetFactory} for the given identifier.
     */
    private WidgetFactory getFactory(WidgetIdentifier identifier) {
        // For example, a LIVECAM identifier gets livecamWidgetFactory and any unlisted type gets
        // the error factory, so a non-null type never yields null. A null type makes the enum
        // switch throw NullPointerException.
        switch (identifier.getType()) {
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

    private boolean hasAutoUpdateWidgets() {
        // Stops at the first factory that reports auto-update widgets.
        for (WidgetFactory factory : allWidgetFactories) {
            if (factory.hasAutoUpdateWidgets()) {
                return true;
            }
        }

        return false;
    }

    public void onDataConnection(@NonNull Origin origin) {
        for (WidgetFactory factory : allWidgetFactories) {
            factory.onDataConnection(origin);
        }
    }

    public void onLocationFailure(LocationQuerySource source, Throwable throwable, WidgetUpdateSource widgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onLocationFailure(source, throwable, widgetUpdateSource);
        }
    }

    public void onLocation(@NonNull Location location, LocationQuerySource source, WidgetUpdateSource lastWidgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onLocation(location, source, lastWidgetUpdateSource);
        }
    }

    /**
     * A null widgetUpdateSource is allowed and passed on unchanged.
     */
    public void onSearchResult(@NonNull SearchResult result, @Nullable WidgetUpdateSource widgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onSearchResult(result, widgetUpdateSource);
        }
    }

    public void onSearchException(SearchResultException e, WidgetUpdateSource widgetUpdateSource) {
        for (LocationAwareWidgetFactory factory : locationAwareFactories) {
            factory.onSearchException(e, widgetUpdateSource);
        }
    }

    /**
     * Schedules or cancels the update job and stores the widget count.
     */
    private void onAutoUpdateChanged() {
        scheduleOrCancelJobs();
        updatePreferences();
    }

    private void onAnyUpdate() {
    }

    /**
     * Updates the preferences, in case the widget count has changed.
     */
    private void updatePreferences() {
        // Writes the freshly summed count every time, even when it has not changed.
        widgetPreferences.setWidgetCount(getWidgetCount());
    }

    private void scheduleOrCancelJobs() {
        Timber.d("scheduleOrCancelJobs()");

        // There are three outcomes. With no auto-update widget, the job is cancelled. With such
        // widgets and the weather service enabled, it is also cancelled. With the service
        // disabled, the job is scheduled with a one-hour argument (DateUtils.HOUR_IN_MILLIS,
        // 3,600,000 ms).
        if (hasAutoUpdateWidgets()) {
            if (WeatherService.isEnabled(context)) {
                // weather service is enabled, no periodic job needed
                WidgetUpdatePeriodicJob.cancelJob(context);
            } else {
                WidgetUpdatePeriodicJob.scheduleJob(context, DateUtils.HOUR_IN_MILLIS);
            }
        } else {
            WidgetUpdatePeriodicJob.cancelJob(context);
        }
    }
}
