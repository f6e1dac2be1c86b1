/*
 * Coordinates all widget instances of a family of widget types. Broadcast events, such as updates,
 * data connection, idle changes, user presence, favorites and location or search results, go to
 * every instance that the resolver builds from the database identifiers. Per-id events go straight
 * to the resolver. On app start or update, stored identifiers are compared with the ids the
 * platform reports for each supported type, and stored widgets the platform no longer knows are
 * deleted. failedTypes is shared between the platform query that fills it and the orphan check
 * that reads it, so the lookup must be built before deleteOrphans runs.
 */
package com.sysato.androidclient.widgets.base;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.WidgetExtensionsKt;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetInstance;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQuerySource;
import com.sysato.shared.system.DeviceState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * A factory for created widgets.
 *
 * Used to controll basic widget behavior and feature.
 */
public abstract class WidgetFactoryBase<T extends WidgetInstance> implements WidgetFactory, DeviceIdleReceiver.DeviceStateChangeConsumer {

    /**
     * Maps identifiers to instances and also receives the per-id delete, manual and provider
     * update events.
     */
    private final WidgetResolver<T> resolver;
    private final Context context;
    /**
     * Types whose platform id query threw during the latest lookup. It is cleared and refilled on
     * each query and read only by deleteOrphans, so those types are spared deletion.
     */
    private final HashSet<WidgetType> failedTypes = new HashSet<>();

    protected WidgetFactoryBase(final WidgetResolver<T> resolver, final Context context) {
        this.resolver = resolver;
        this.context = context;
    }

    @Override public void onIdleStateChange(@NonNull final DeviceState state, @NonNull final Origin origin) {
        Timber.d("onIdleStateChange()");
        // Instances are built anew from the database list on each call, and each one gets the same
        // state and origin.
        for (final T instance : getAllInstances()) {
            instance.onIdleStateChange(state, origin);
        }
    }

    @Override
    public void onDelete(final WidgetIdentifier widgetIdentifier) {
        this.resolver.onDelete(widgetIdentifier);
    }

    @Override
    public void onManualUpdate(final WidgetIdentifier widgetIdentifier) {
        this.resolver.onManualUpdate(widgetIdentifier);
    }

    @Override
    public void onProviderUpdate(final WidgetIdentifier widgetIdentifier) {
        this.resolver.onProviderUpdate(widgetIdentifier);
    }

    @Override
    public void onUpdate(@NonNull final WidgetUpdateSource widgetUpdateSource) {
        Timber.d("onJobUpdate()");
        // Every stored widget receives the same update source.
        for (final T instance : getAllInstances()) {
            instance.update(widgetUpdateSource);
        }
    }

    public void onAppUpdate() {
        Timber.d("onAppUpdate()");
        // The argument is evaluated first, which also refreshes failedTypes before deleteOrphans
        // reads it.
        deleteOrphans(getAndroidLookup());
    }

    public void onAppStart() {
        Timber.d("onAppUpdate()");
        // Same cleanup as onAppUpdate.
        deleteOrphans(getAndroidLookup());
    }

    /**
     * Example: the database holds (A,5), (A,9) and (B,2), the platform reports A:{5}, and the
     * query for B throws. The lookup is then {A:{5}} and failedTypes is {B}. (A,5) is kept, (A,9)
     * is deleted and (B,2) is kept.
     */
    private void deleteOrphans(final HashMap<WidgetType, HashSet<Integer>> androidLookup) {
        for (final WidgetIdentifier widgetIdentifier : getAllIdentifiersDatabase()) {
            // A type whose platform query failed is left untouched. A type with no platform ids
            // has no key, so all its stored widgets are deleted.
            if (failedTypes.contains(widgetIdentifier.getType())) {
                Timber.v("deleteOrphans() - platform query failed, keeping %s", widgetIdentifier);
            } else if (!androidLookup.containsKey(widgetIdentifier.getType())) {
                this.resolver.resolveInstance(widgetIdentifier).delete();
            } else {
                // The id is still reported by the platform for its type, so the stored widget
                // stays.
                if (androidLookup.get(widgetIdentifier.getType()).contains(widgetIdentifier.getWidgetId())) {
                    Timber.v("deleteOrphans() - all fine for %s", widgetIdentifier);
                } else {
                    // The stored id is missing from the platform's set, so the instance deletes
                    // itself.
                    this.resolver.resolveInstance(widgetIdentifier).delete();
                }
            }

        }
    }

    @Override
    public void onDataConnection(@NonNull final Origin origin) {
        for (final T instance : getAllInstances()) {
            instance.onDataConnection(origin);
        }
    }

    /**
     * Queries AppWidgetManager for the provider component of each supported type. When one type
     * fails, the failure is tracked, the type is recorded and the loop continues, so the result
     * holds only the other types' ids.
     */
    private List<WidgetIdentifier> getAllIdentifiersAndroid() {
        final ArrayList<WidgetIdentifier> result = new ArrayList<>();
        // Clearing first keeps failures from an earlier call from sparing types whose query now
        // succeeds.
        failedTypes.clear();
        for (final WidgetType type : getSupportedTypes()) {
            try {
                for (final int widgetId : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetExtensionsKt.getProviderClass(type)))) {
                    result.add(type.createWidgetIdentifier(widgetId));
                }
            } catch (final Exception exception) {
                WeatherExceptionHandler.trackException("Exception when counting widget (" + type + ") :" + exception);
                failedTypes.add(type);
            }
        }

        return result;
    }

    /**
     * Groups platform ids into a set per type; [(A,5), (A,9), (B,2)] becomes {A:{5,9}, B:{2}}. A
     * type with zero ids gets no key, which deleteOrphans reads as "delete every stored widget of
     * this type".
     */
    private HashMap<WidgetType, HashSet<Integer>> getAndroidLookup() {
        final List<WidgetIdentifier> all = getAllIdentifiersAndroid();
        final HashMap<WidgetType, HashSet<Integer>> result = new HashMap<>();
        for (final WidgetIdentifier identifier : all) {
            if (!result.containsKey(identifier.getType())) {
                result.put(identifier.getType(), new HashSet<Integer>());
            }

            result.get(identifier.getType()).add(identifier.getWidgetId());
        }
        return result;
    }

    /**
     * One instance per stored identifier, in database order; the platform's view is not consulted
     * here.
     */
    protected List<T> getAllInstances() {
        final ArrayList<T> result = new ArrayList<>();
        for (final WidgetIdentifier identifier : getAllIdentifiersDatabase()) {
            result.add(this.resolver.resolveInstance(identifier));
        }

        return result;
    }

    protected void onLocationFailure(final LocationQuerySource source, final Throwable throwable, final WidgetUpdateSource widgetUpdateSource) {
        // Only widgets that expose a location-aware part receive location results.
        for (final LocationAwareWidgetInstance instance : getLocationAwareWidgets()) {
            instance.onLocationFailure(source, throwable, widgetUpdateSource);
        }
    }

    protected void onLocation(@NonNull final Location location, final LocationQuerySource source, final WidgetUpdateSource widgetUpdateSource) {
        for (final LocationAwareWidgetInstance instance : getLocationAwareWidgets()) {
            instance.onLocation(location, source, widgetUpdateSource);
        }
    }

    protected void onSearchResult(@NonNull final SearchLocation location, final WidgetUpdateSource widgetUpdateSource) {
        for (final LocationAwareWidgetInstance instance : getLocationAwareWidgets()) {
            instance.onSearchResult(location, widgetUpdateSource);
        }
    }

    protected void onSearchException(final SearchResultException e, final WidgetUpdateSource widgetUpdateSource) {
        for (final LocationAwareWidgetInstance instance : getLocationAwareWidgets()) {
            instance.onSearchException(e, widgetUpdateSource);
        }
    }

    @Override
    public void onFavoriteChanged() {
        for (final T instance : getAllInstances()) {
            instance.onFavoriteChanged();
        }
    }

    protected abstract WidgetType[] getSupportedTypes();

    protected abstract List<WidgetIdentifier> getAllIdentifiersDatabase();

    public void onUserPresent(final Origin origin) {
        for (final T instance : getAllInstances()) {
            instance.onUserPresent(origin);
        }
    }

    /**
     * Drops instances whose getLocationAwareInstance returns null, since those widgets don't
     * handle location.
     */
    private Iterable<LocationAwareWidgetInstance> getLocationAwareWidgets() {
        final ArrayList<LocationAwareWidgetInstance> result = new ArrayList<>();

        for (final T instance : getAllInstances()) {
            final LocationAwareWidgetInstance locationAwareInstance = instance.getLocationAwareInstance();
            if (locationAwareInstance != null) {
                result.add(locationAwareInstance);
            }
        }

        return result;
    }

    @Override
    public int getWidgetCount() {
        // Counts database entries, so orphans not yet removed are still included.
        return this.getAllIdentifiersDatabase().size();
    }
}
