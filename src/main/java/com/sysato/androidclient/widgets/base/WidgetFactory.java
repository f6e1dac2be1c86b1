package com.sysato.androidclient.widgets.base;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

/**
 * Factory for all widgets
 */
public interface WidgetFactory {

    /**
     * Per-widget callbacks take an identifier that carries both the widget type and the platform
     * id.
     */
    void onDelete(WidgetIdentifier widgetIdentifier);

    void onManualUpdate(WidgetIdentifier widgetIdentifier);

    void onProviderUpdate(WidgetIdentifier widgetIdentifier);

    /**
     * Updates all widgets.
     *
     * @param updateSource update source to describe "what" or "when" or "who" triggered the update
     */
    void onUpdate(@NonNull WidgetUpdateSource updateSource);

    void onDataConnection(@NonNull Origin origin);

    void onFavoriteChanged();

    int getWidgetCount();

    /**
     * Names the two id sources WidgetFactoryBase compares: the platform widget manager and the app
     * database.
     */
    enum Source {
        Android,
        Database,
    }
}
