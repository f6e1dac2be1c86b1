/*
 * Singleton factory for the small, medium, large and resizable general widgets, built on
 * WidgetFactoryBase with a GeneralWidgetResolver. Stored widget identifiers come from the settings
 * object. Style copies and unit changes are broadcast to every instance the base class returns. As
 * a LocationAwareWidgetFactory it also receives location and search results, passing each callback
 * unchanged to the base implementation.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.base.WidgetFactoryBase;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetFactory;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.location.LocationQuerySource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeneralWidgetFactory extends WidgetFactoryBase<GeneralWidgetInstance> implements LocationAwareWidgetFactory {
    private final WidgetSettingsBO settingsBO;

    @Inject
    public GeneralWidgetFactory(Context context,
                                WidgetSettingsBO settingsBO,
                                GeneralWidgetResolver resolver) {

        // The resolver and context go to the base class. Only the settings object is kept here,
        // for getAllIdentifiersDatabase.
        super(resolver, context);
        this.settingsBO = settingsBO;
    }

    @Override
    protected WidgetType[] getSupportedTypes() {
        return new WidgetType[] {
                WidgetType.SMALL, WidgetType.MEDIUM, WidgetType.LARGE, WidgetType.RESIZABLE
        };
    }

    @Override
    protected List<WidgetIdentifier> getAllIdentifiersDatabase() {
        // Copies loadAll() into a new ArrayList, so the base class receives its own mutable list
        // rather than the collection the settings object returned.
        return new ArrayList<>(settingsBO.loadAll());
    }

    /**
     * Applies the source widget's styles to each instance from getAllInstances() by calling
     * copyStylesFrom on the target.
     */
    public void copyStyles(GeneralWidgetInstance source) {
        for (GeneralWidgetInstance widget : getAllInstances()) {
            widget.copyStylesFrom(source);
        }
    }

    /**
     * Unit changes are fanned out so each instance updates itself. The factory keeps no unit state
     * of its own.
     */
    public void onTemperatureUnitChanged() {
        for (GeneralWidgetInstance widget : getAllInstances()) {
            widget.onTemperatureUnitChanged();
        }
    }

    public void onWindUnitChanged() {
        for (GeneralWidgetInstance widget : getAllInstances()) {
            widget.onWindUnitChanged();
        }
    }

    /**
     * This override and the three below only delegate to the base class with the same arguments.
     */
    @Override
    public void onLocationFailure(LocationQuerySource locationQuerySource, Throwable throwable, WidgetUpdateSource lastWidgetUpdateSource) {
        super.onLocationFailure(locationQuerySource, throwable, lastWidgetUpdateSource);
    }

    @Override
    public void onLocation(@NonNull Location location, LocationQuerySource locationQuerySource, WidgetUpdateSource lastWidgetUpdateSource) {
        super.onLocation(location, locationQuerySource, lastWidgetUpdateSource);
    }

    @Override
    public void onSearchResult(@NonNull SearchLocation searchLocation, WidgetUpdateSource widgetUpdateSource) {
        super.onSearchResult(searchLocation, widgetUpdateSource);
    }

    @Override
    public void onSearchException(SearchResultException exception, WidgetUpdateSource lastWidgetUpdateSource) {
        super.onSearchException(exception, lastWidgetUpdateSource);
    }
}
