/*
 * Base class that each widget builder extends. The constructor stores the context, fills the two
 * injected helper fields through the app-wide injector and fetches the AppWidgetManager for that
 * context. Subclasses implement buildWidget to fill a RemoteViews for one widget instance. They
 * then call sendUpdateToWidgetManager, which pushes the views for the instance's widget id and
 * reports any runtime failure to the exception tracker instead of passing it on.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.sysato.androidclient.App;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.WidgetData;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.format.WeatherFormatter;

import javax.inject.Inject;

/**
 * Abstract representation for all WidgetBuilders
 */
public abstract class WidgetBuilderAbstract {
    protected final Context context;

    @Inject
    WidgetNextLocationHelper widgetNextLocationHelper;

    @Inject
    WeatherFormatter weatherFormatter;

    private final AppWidgetManager appWidgetManager;

    WidgetBuilderAbstract(final Context context) {
        this.context = context;
        // Injection runs here, before any subclass constructor body, so the injected helpers are
        // already set when subclass code first runs.
        App.getInjector().inject(this);
        appWidgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * Builds the specific widget and update it.
     */
    public abstract void buildWidget(@NonNull GeneralWidgetInstance instance, @NonNull WidgetData widgetData, @NonNull WidgetUpdateInfo updateInfo);

    protected final void sendUpdateToWidgetManager(RemoteViews views, WidgetIdentifier appWidgetId) {
        try {
            // The views replace what the widget with this id currently shows.
            appWidgetManager.updateAppWidget(appWidgetId.getWidgetId(), views);
        } catch (RuntimeException exception) {
            // The exception is only tracked and then swallowed, so the caller is not told. The
            // widget keeps its previous content.
            WeatherExceptionHandler.trackException(exception);
        }
    }
}
