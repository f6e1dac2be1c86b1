/*
 * Fills the six injectable fields of an already constructed WrappedItemListControl through Dagger.
 * The constructor or create stores one Provider per dependency. injectMembers later asks each
 * provider for a value and passes it to a matching public static setter, which assigns the field
 * directly. The setters are static and public, so a single field can be set without building this
 * injector. Injection has to happen after the control is constructed and before any of its code
 * reads these fields, because until then they hold whatever the control's own initialisation left
 * in them.
 */
package com.sysato.androidclient.content.favorites.data.impl;

import com.sysato.ads.manager.AdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class WrappedItemListControl_MembersInjector implements MembersInjector<WrappedItemListControl> {
    // Providers are stored instead of values, so nothing is resolved until injectMembers runs, and
    // each later injection resolves all six again.
    private final Provider<AdManager> adControllerProvider;

    private final Provider<RectangleAdManager> rectangleAdManagerProvider;

    private final Provider<FeatureToggleService> featureToggleServiceProvider;

    private final Provider<LocationPreferences> locationPreferencesProvider;

    private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

    private final Provider<GeneralPreferences> generalPreferencesProvider;

    public WrappedItemListControl_MembersInjector(Provider<AdManager> adControllerProvider,
            Provider<RectangleAdManager> rectangleAdManagerProvider,
            Provider<FeatureToggleService> featureToggleServiceProvider,
            Provider<LocationPreferences> locationPreferencesProvider,
            Provider<AppSessionPreferences> appSessionPreferencesProvider,
            Provider<GeneralPreferences> generalPreferencesProvider) {
        this.adControllerProvider = adControllerProvider;
        this.rectangleAdManagerProvider = rectangleAdManagerProvider;
        this.featureToggleServiceProvider = featureToggleServiceProvider;
        this.locationPreferencesProvider = locationPreferencesProvider;
        this.appSessionPreferencesProvider = appSessionPreferencesProvider;
        this.generalPreferencesProvider = generalPreferencesProvider;
    }

    // Forwards the six providers to the constructor in the same order and returns the injector
    // typed as MembersInjector, which is how a component normally holds it.
    public static MembersInjector<WrappedItemListControl> create(Provider<AdManager> adControllerProvider,
            Provider<RectangleAdManager> rectangleAdManagerProvider,
            Provider<FeatureToggleService> featureToggleServiceProvider,
            Provider<LocationPreferences> locationPreferencesProvider,
            Provider<AppSessionPreferences> appSessionPreferencesProvider,
            Provider<GeneralPreferences> generalPreferencesProvider) {
        return new WrappedItemListControl_MembersInjector(adControllerProvider, rectangleAdManagerProvider, featureToggleServiceProvider, locationPreferencesProvider, appSessionPreferencesProvider, generalPreferencesProvider);
    }

    @Override
    public void injectMembers(WrappedItemListControl instance) {
        // Each provider's get() is called once per injection, in field order; whether two controls
        // receive the same AdManager object is decided by the provider, not here.
        injectAdController(instance, adControllerProvider.get());
        injectRectangleAdManager(instance, rectangleAdManagerProvider.get());
        injectFeatureToggleService(instance, featureToggleServiceProvider.get());
        injectLocationPreferences(instance, locationPreferencesProvider.get());
        injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
        injectGeneralPreferences(instance, generalPreferencesProvider.get());
    }

    // The annotation names the exact field being written, so that field in WrappedItemListControl
    // must stay non-private and keep this name and a type AdManager can be assigned to, or the
    // assignment below stops compiling.
    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl.adController")
    public static void injectAdController(WrappedItemListControl instance, AdManager adController) {
        instance.adController = adController;
    }

    // This class lists no qualifier, so the field gets the unqualified RectangleAdManager binding,
    // unlike the AdsCompose-qualified one that LocationListActivityController's injector hands
    // out.
    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl.rectangleAdManager")
    public static void injectRectangleAdManager(WrappedItemListControl instance,
            RectangleAdManager rectangleAdManager) {
        instance.rectangleAdManager = rectangleAdManager;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl.featureToggleService")
    public static void injectFeatureToggleService(WrappedItemListControl instance,
            FeatureToggleService featureToggleService) {
        instance.featureToggleService = featureToggleService;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl.locationPreferences")
    public static void injectLocationPreferences(WrappedItemListControl instance,
            LocationPreferences locationPreferences) {
        instance.locationPreferences = locationPreferences;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl.appSessionPreferences")
    public static void injectAppSessionPreferences(WrappedItemListControl instance,
            AppSessionPreferences appSessionPreferences) {
        instance.appSessionPreferences = appSessionPreferences;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl.generalPreferences")
    public static void injectGeneralPreferences(WrappedItemListControl instance,
            GeneralPreferences generalPreferences) {
        // Like the other setters, this only assigns and performs no null check, so the field ends
        // up holding exactly what the provider returned.
        instance.generalPreferences = generalPreferences;
    }
}
