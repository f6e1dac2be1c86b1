/*
 * Runs the singleton factory for the SMALL, MEDIUM, LARGE and RESIZABLE widget types on top of
 * WidgetFactoryBase and a GeneralWidgetResolver. Stored widget identifiers come from
 * WidgetSettingsBO. Style copying and unit changes go out to every instance that getAllInstances
 * returns. As a LocationAwareWidgetFactory, it is the only factory that WidgetInventory sends
 * location, search and favorites events to. Each location, search and permission override here
 * hands its arguments unchanged to the base class.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.user.UserProperty;
import com.sysato.androidclient.webservices.model.SearchResult;
import com.sysato.androidclient.widgets.WidgetFactoryBase;
import com.sysato.androidclient.widgets.error.SearchResultException;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeneralWidgetFactory extends WidgetFactoryBase<GeneralWidgetInstance> implements LocationAwareWidgetFactory {

    /**
     * Source of the persisted widget settings; it is read only in getAllIdentifiersDatabase.
     */
    private final WidgetSettingsBO settingsBO;

    @Inject
    public GeneralWidgetFactory(Context context, WidgetSettingsBO settingsBO, GeneralWidgetResolver resolver) {
        super(resolver, context);
        this.settingsBO = settingsBO;
    }

    @Override
    protected WidgetType[] getSupportedTypes() {
        // WidgetInventory.getFactory routes exactly these four types to this factory, so a type
        // added here but not there would still be routed to the error factory.
        return new WidgetType[]{WidgetType.SMALL, WidgetType.MEDIUM, WidgetType.LARGE, WidgetType.RESIZABLE};
    }

    @Override
    protected List<WidgetIdentifier> getAllIdentifiersDatabase() {
        // The ArrayList constructor copies the elements, so the caller can change the returned
        // list without touching the collection that settingsBO returned.
        return new ArrayList<>(settingsBO.loadAll());
    }

    /**
     * Applies the styles of source to every instance; if source is itself among them, it receives
     * its own styles as well.
     */
    public void copyStyles(GeneralWidgetInstance source) {
        for (GeneralWidgetInstance instance : getAllInstances()) {
            instance.copyStylesFrom(source);
        }
    }

    /**
     * Only forwards the change to each instance; the factory keeps no unit state of its own.
     */
    public void onTemperatureUnitChanged() {
        for (GeneralWidgetInstance instance : getAllInstances()) {
            instance.onTemperatureUnitChanged();
        }
    }

    public void onWindUnitChanged() {
        for (GeneralWidgetInstance instance : getAllInstances()) {
            instance.onWindUnitChanged();
        }
    }

    /**
     * This and the following overrides add nothing and delegate straight to WidgetFactoryBase.
     */
    @Override
    public void onLocationFailure(LocationQuerySource source, Throwable throwable,
                                  WidgetUpdateSource widgetUpdateSource) {
        super.onLocationFailure(source, throwable, widgetUpdateSource);
    }

    @Override
    public void onLocation(@NonNull Location location, LocationQuerySource source,
                           WidgetUpdateSource lastWidgetUpdateSource) {
        super.onLocation(location, source, lastWidgetUpdateSource);
    }

    @Override
    public void onLocationAvailability(boolean isLocationAvailable) {
        super.onLocationAvailability(isLocationAvailable);
    }

    @Override
    public void onLocationProviderChanged() {
        super.onLocationProviderChanged();
    }

    @Override
    public void onSearchResult(@NonNull SearchResult searchResult, WidgetUpdateSource widgetUpdateSource) {
        super.onSearchResult(searchResult, widgetUpdateSource);
    }

    @Override
    public void onSearchException(SearchResultException exception, WidgetUpdateSource widgetUpdateSource) {
        super.onSearchException(exception, widgetUpdateSource);
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
    }

    @Override
    @NonNull
    public List<UserProperty> getProperties(Context appContext) {
        return null;
    }
}
