/*
 * Contract each widget implements: one update entry point plus event hooks for provider updates,
 * manual refresh, user presence, data connection, favorite changes and, through the parent
 * interface, idle-state changes. Optional capability getters return null when the widget lacks
 * that feature, and callers such as the factory and the resolver base check for null. It also
 * covers deletion, identity, the manual refresh intent, update history and support details.
 */
package com.sysato.androidclient.widgets.base;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetInstance;
import com.sysato.androidclient.widgets.resizeable.ResizeableWidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

/**
 * Base for all widget implementations.
 *
 * @see WidgetInstanceBaseImpl
 */
public interface WidgetInstance extends DeviceIdleReceiver.DeviceStateChangeConsumer {

    /**
     * Called if the widget has to update the view (content and ui) based on
     * the current information.
     */
    void update(WidgetUpdateSource updateSource);

    /**
     * Called by the resolver when the platform asks for an update of this widget id.
     */
    void onProviderUpdate();

    void onUserPresent(final Origin origin);

    void onManualUpdate();

    /**
     * Null means the widget has no switchable part.
     */
    @Nullable
    SwitchableWidgetInstance getSwitchableInstance();

    @Nullable
    ResizeableWidgetInstance getResizeableInstance();

    /**
     * WidgetFactoryBase skips instances that return null here when it forwards location and search
     * results.
     */
    @Nullable
    LocationAwareWidgetInstance getLocationAwareInstance();

    /**
     * Used both for platform deletions and for orphans found at app start or update.
     */
    void delete();

    @NonNull
    WidgetIdentifier getIdentifier();

    void onDataConnection(@NonNull Origin origin);

    void onFavoriteChanged();

    @NonNull
    PendingIntent getManualRefreshIntent(final Context context);

    @NonNull
    WidgetUpdateInfo getUpdateInfo();

    String getSupportMailInfo();
}
