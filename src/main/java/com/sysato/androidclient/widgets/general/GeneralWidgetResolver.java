/*
 * Turns a widget id or a WidgetIdentifier into a GeneralWidgetInstance by reading the widget's
 * stored settings through WidgetSettingsBO. When no settings exist, it writes default settings and
 * builds the instance from those. Every instance is built through createInstanceFromSettings,
 * which uses the injected GeneralWidgetInstanceImpl.Factory. Settings storage is the only shared
 * state: once createNewSettings writes settings for an id, later lookups for that id take the
 * stored path. Identifiers whose type is not one of the four supported sizes yield a
 * GeneralWidgetErrorInstance instead.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.widgets.base.WidgetResolveAndHandler;
import com.sysato.androidclient.widgets.base.WidgetResolverBase;
import com.sysato.androidclient.widgets.error.ErrorCause;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.resizeable.ResizeableWidgetResolver;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * singleton that resolves {@link GeneralWidgetInstanceImpl} objects for
 * - newly created gadgets (=> where we don't have widget settings in the database yet)
 * - previously known existing gadgets
 */
@Singleton
public class GeneralWidgetResolver extends WidgetResolverBase<GeneralWidgetInstance> implements ResizeableWidgetResolver, WidgetResolveAndHandler<GeneralWidgetInstance> {

    /**
     * Filled once in the constructor with LARGE, MEDIUM, SMALL and RESIZABLE and never changed
     * afterwards, and supportsType answers from it.
     */
    private final HashSet<WidgetType> supportedTypes = new HashSet<>();

    private final WidgetSettingsBO settingsBO;
    private final Context context;
    private final MyFavoriteBO myFavoriteBO;
    private final WidgetPreferences preferences;
    private final GeneralWidgetInstanceImpl.Factory generalWidgetInstanceFactory;

    @Inject
    GeneralWidgetResolver(
        final WidgetSettingsBO settingsBO,
        final Context context,
        final MyFavoriteBO myFavoriteBO,
        final WidgetPreferences widgetPreferences,
        final GeneralWidgetInstanceImpl.Factory generalWidgetInstanceFactory
    ) {
        this.settingsBO = settingsBO;
        this.context = context;
        this.myFavoriteBO = myFavoriteBO;
        this.preferences = widgetPreferences;
        this.generalWidgetInstanceFactory = generalWidgetInstanceFactory;
        supportedTypes.add(WidgetType.LARGE);
        supportedTypes.add(WidgetType.MEDIUM);
        supportedTypes.add(WidgetType.SMALL);
        supportedTypes.add(WidgetType.RESIZABLE);
    }

    /**
     * Loads the full settings row only to test it for null.
     */
    @Override
    protected boolean hasSettings(final int widgetSettingsId) {
        return settingsBO.loadByWidgetId(widgetSettingsId) != null;
    }

    @Override
    public void onResized(final WidgetIdentifier widgetIdentifier) {
        super.onResized(widgetIdentifier);
    }

    /**
     * Checks the type first, so an unsupported identifier never reaches the database or writes
     * default settings. For example, a type outside the four supported ones returns an error
     * instance that carries ErrorCause.UnsupportedType.
     */
    @NonNull
    @Override
    public GeneralWidgetInstance resolveInstance(final WidgetIdentifier widgetIdentifier) {
        if (!supportsType(widgetIdentifier.getType())) {
            return new GeneralWidgetErrorInstance(widgetIdentifier, ErrorCause.UnsupportedType, context, preferences);
        }
        return resolveInstance(widgetIdentifier.getWidgetId(), widgetIdentifier.getType());
    }

    @Override
    public boolean supportsType(final WidgetType type) {
        return supportedTypes.contains(type);
    }

    /**
     * Does not check the type itself. A missing settings row is reported through
     * WeatherExceptionHandler and then replaced by stored default settings, so the call still
     * returns a non-null instance.
     */
    public GeneralWidgetInstance resolveInstance(final int widgetId, final WidgetType widgetType) {
        GeneralWidgetInstanceImpl widgetInstance = tryLoadFromDb(widgetId);
        if (widgetInstance == null) {
            WeatherExceptionHandler.trackException("Attempted recovery for: " + widgetId + " | " + widgetType);
            widgetInstance = createInstanceFromSettings(createNewSettings(widgetId, context, widgetType));
        }
        return widgetInstance;
    }

    /**
     * Follows the same load-or-create path as resolveInstance(int, WidgetType), except that a
     * missing row is not reported through WeatherExceptionHandler.
     */
    @NonNull
    @Override
    public GeneralWidgetInstanceImpl createInstance(WidgetIdentifier identifier) {
        GeneralWidgetInstanceImpl widgetInstance = tryLoadFromDb(identifier.getWidgetId());
        if (widgetInstance != null) {
            return widgetInstance;
        }
        return createInstanceFromSettings(createNewSettings(identifier.getWidgetId(), context, identifier.getType()));
    }

    /**
     * Order matters here: defaults are applied before the favorite so that favorite values
     * override them, and the type is set after the favorite so that the stored type is the one
     * passed in.
     */
    @NonNull
    private WidgetSettings createNewSettings(final int widgetId, final Context context, final WidgetType widgetType) {
        final WidgetSettings defaultSettings = new WidgetSettings();
        defaultSettings.setWidgetId(widgetId);
        defaultSettings.setAutomaticWidgetUpdate(true);
        defaultSettings.setDefaultValues(context);

        // Picks the first favorite, in the order returned by getSortedFavorites(true), that has a
        // non-empty city code, and with no such favorite the defaults stay as set.
        for (final MyFavorite favorite : myFavoriteBO.getSortedFavorites(true)) {
            if (!TextUtils.isEmpty(favorite.getCityCode())) {
                defaultSettings.update(favorite);
                break;
            }
        }

        defaultSettings.setWidgetType(widgetType);
        // Inserted before returning, so the next load for this widget id finds these settings
        // instead of creating another set.
        settingsBO.insert(defaultSettings);
        return defaultSettings;
    }

    /**
     * Constructs a {@link GeneralWidgetInstanceImpl} from the given widget settings.
     *
     * @param widgetSettings The widget settings
     *
     * @return the created instance
     */
    @NonNull
    public GeneralWidgetInstanceImpl resolveInstance(@NonNull WidgetSettings widgetSettings) {
        return createInstanceFromSettings(widgetSettings);
    }

    @NonNull
    private GeneralWidgetInstanceImpl createInstanceFromSettings(
        final @NonNull WidgetSettings widgetSettings
    ) {
        return generalWidgetInstanceFactory.create(widgetSettings);
    }

    /**
     * Returns null only when no settings row exists for the id, and both callers treat null as the
     * signal to create defaults.
     */
    @Nullable
    private GeneralWidgetInstanceImpl tryLoadFromDb(final int widgetId) {
        final WidgetSettings settings = settingsBO.loadByWidgetId(widgetId);
        if (settings != null) {
            return resolveInstance(settings);
        }
        return null;
    }
}
