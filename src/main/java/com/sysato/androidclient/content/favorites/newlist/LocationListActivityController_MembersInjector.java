/*
 * Injects seventeen fields into an already constructed LocationListActivityController. The
 * constructor or create stores one Provider per field. injectMembers resolves each provider once
 * and passes the value to one of two kinds of setter. Nine values go to static setters of
 * ContentActivityController_MembersInjector, SimpleContentActivityController_MembersInjector and
 * DeeplinkActivityController_MembersInjector, which accept this controller and set the fields they
 * handle. The other eight go to this class's own setters for fields named on
 * LocationListActivityController. The controller must not read any of these fields before
 * injectMembers has run.
 */
package com.sysato.androidclient.content.favorites.newlist;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.di.AdsCompose;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.permission.DeviceLocationStateManager;
import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The only qualifier listed is AdsCompose, which is carried by injectRectangleAdManager. None of
 * the other seven setters this class declares uses a qualifier.
 */
@QualifierMetadata("com.sysato.ads.di.AdsCompose")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class LocationListActivityController_MembersInjector implements MembersInjector<LocationListActivityController> {
    // The first two providers feed ContentActivityController's setters, the next six feed
    // SimpleContentActivityController's, and interstitialAdManagerProvider2 feeds
    // DeeplinkActivityController's; the last eight feed this class's own setters.
    private final Provider<AppConfigController> appConfigControllerProvider;

    private final Provider<TalsanoCore> talsanoCoreProvider;

    private final Provider<BannerAdManager> bannerAdManagerProvider;

    private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

    // One of two providers of the same InterstitialAdManager type: this one goes to
    // SimpleContentActivityController's setter and the second to DeeplinkActivityController's.
    // Because both types match, swapping them in the constructor or create would still compile, so
    // their argument order must be kept.
    private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

    private final Provider<AdConfigService> adConfigServiceProvider;

    private final Provider<PushManager> pushManagerProvider;

    private final Provider<CoroutineDispatcher> dispatcherIOProvider;

    private final Provider<InterstitialAdManager> interstitialAdManagerProvider2;

    private final Provider<TrackingInterface> trackingInterfaceProvider;

    private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

    private final Provider<LocationPreferences> locationPreferencesProvider;

    // If this provider is an unscoped LocationListViewModel_Factory, every injection builds a
    // fresh view model, because that factory's get() always calls the constructor.
    private final Provider<LocationListViewModel> viewModelProvider;

    private final Provider<LocationFacade> locationFacadeProvider;

    private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

    private final Provider<DeviceLocationStateManager> deviceLocationStateManagerProvider;

    private final Provider<RectangleAdManager> rectangleAdManagerProvider;

    // The parameters must arrive in the same order as the fields; only the two
    // InterstitialAdManager parameters share a type, so only a mix-up between those two would go
    // unnoticed by the compiler.
    public LocationListActivityController_MembersInjector(
            Provider<AppConfigController> appConfigControllerProvider,
            Provider<TalsanoCore> talsanoCoreProvider,
            Provider<BannerAdManager> bannerAdManagerProvider,
            Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
            Provider<InterstitialAdManager> interstitialAdManagerProvider,
            Provider<AdConfigService> adConfigServiceProvider,
            Provider<PushManager> pushManagerProvider,
            Provider<CoroutineDispatcher> dispatcherIOProvider,
            Provider<InterstitialAdManager> interstitialAdManagerProvider2,
            Provider<TrackingInterface> trackingInterfaceProvider,
            Provider<AppSessionPreferences> appSessionPreferencesProvider,
            Provider<LocationPreferences> locationPreferencesProvider,
            Provider<LocationListViewModel> viewModelProvider,
            Provider<LocationFacade> locationFacadeProvider,
            Provider<LocationPermissionManager> locationPermissionManagerProvider,
            Provider<DeviceLocationStateManager> deviceLocationStateManagerProvider,
            Provider<RectangleAdManager> rectangleAdManagerProvider) {
        this.appConfigControllerProvider = appConfigControllerProvider;
        this.talsanoCoreProvider = talsanoCoreProvider;
        this.bannerAdManagerProvider = bannerAdManagerProvider;
        this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
        this.interstitialAdManagerProvider = interstitialAdManagerProvider;
        this.adConfigServiceProvider = adConfigServiceProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.dispatcherIOProvider = dispatcherIOProvider;
        this.interstitialAdManagerProvider2 = interstitialAdManagerProvider2;
        this.trackingInterfaceProvider = trackingInterfaceProvider;
        this.appSessionPreferencesProvider = appSessionPreferencesProvider;
        this.locationPreferencesProvider = locationPreferencesProvider;
        this.viewModelProvider = viewModelProvider;
        this.locationFacadeProvider = locationFacadeProvider;
        this.locationPermissionManagerProvider = locationPermissionManagerProvider;
        this.deviceLocationStateManagerProvider = deviceLocationStateManagerProvider;
        this.rectangleAdManagerProvider = rectangleAdManagerProvider;
    }

    // Forwards all seventeen providers to the constructor unchanged and in the same order,
    // returning the injector typed as MembersInjector.
    public static MembersInjector<LocationListActivityController> create(
            Provider<AppConfigController> appConfigControllerProvider,
            Provider<TalsanoCore> talsanoCoreProvider,
            Provider<BannerAdManager> bannerAdManagerProvider,
            Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
            Provider<InterstitialAdManager> interstitialAdManagerProvider,
            Provider<AdConfigService> adConfigServiceProvider,
            Provider<PushManager> pushManagerProvider,
            Provider<CoroutineDispatcher> dispatcherIOProvider,
            Provider<InterstitialAdManager> interstitialAdManagerProvider2,
            Provider<TrackingInterface> trackingInterfaceProvider,
            Provider<AppSessionPreferences> appSessionPreferencesProvider,
            Provider<LocationPreferences> locationPreferencesProvider,
            Provider<LocationListViewModel> viewModelProvider,
            Provider<LocationFacade> locationFacadeProvider,
            Provider<LocationPermissionManager> locationPermissionManagerProvider,
            Provider<DeviceLocationStateManager> deviceLocationStateManagerProvider,
            Provider<RectangleAdManager> rectangleAdManagerProvider) {
        return new LocationListActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider, bannerAdManagerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, pushManagerProvider, dispatcherIOProvider, interstitialAdManagerProvider2, trackingInterfaceProvider, appSessionPreferencesProvider, locationPreferencesProvider, viewModelProvider, locationFacadeProvider, locationPermissionManagerProvider, deviceLocationStateManagerProvider, rectangleAdManagerProvider);
    }

    @Override
    public void injectMembers(LocationListActivityController instance) {
        // The other injectors' setters run first, in the order ContentActivityController,
        // SimpleContentActivityController, DeeplinkActivityController, and this class's own fields
        // follow. The setters shown here only assign, so the order mainly decides which provider
        // is asked first. That matters if a provider's get() throws, because later fields are then
        // left unset.
        ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
        ContentActivityController_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
        SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
        SimpleContentActivityController_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        // The dispatcher is passed to SimpleContentActivityController's setter, so any qualifier
        // that field needs is recorded by that injector rather than in this class's metadata.
        SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
        // The second InterstitialAdManager goes to DeeplinkActivityController's field, separately
        // from the one already handed to SimpleContentActivityController's setter.
        DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider2.get());
        // From here on the setters are this class's own. Each assigns a field of
        // LocationListActivityController directly, so those fields must not be private.
        injectTrackingInterface(instance, trackingInterfaceProvider.get());
        injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
        injectLocationPreferences(instance, locationPreferencesProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectLocationFacade(instance, locationFacadeProvider.get());
        injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
        injectDeviceLocationStateManager(instance, deviceLocationStateManagerProvider.get());
        injectRectangleAdManager(instance, rectangleAdManagerProvider.get());
    }

    // The signature string names the field written below; renaming that field in
    // LocationListActivityController without updating this setter breaks injection at compile
    // time.
    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.trackingInterface")
    public static void injectTrackingInterface(LocationListActivityController instance,
            TrackingInterface trackingInterface) {
        instance.trackingInterface = trackingInterface;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.appSessionPreferences")
    public static void injectAppSessionPreferences(LocationListActivityController instance,
            AppSessionPreferences appSessionPreferences) {
        instance.appSessionPreferences = appSessionPreferences;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.locationPreferences")
    public static void injectLocationPreferences(LocationListActivityController instance,
            LocationPreferences locationPreferences) {
        instance.locationPreferences = locationPreferences;
    }

    // The setter only assigns, so the view model's lifetime follows what the provider returns
    // rather than anything decided here.
    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.viewModel")
    public static void injectViewModel(LocationListActivityController instance,
            LocationListViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.locationFacade")
    public static void injectLocationFacade(LocationListActivityController instance,
            LocationFacade locationFacade) {
        instance.locationFacade = locationFacade;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.locationPermissionManager")
    public static void injectLocationPermissionManager(LocationListActivityController instance,
            LocationPermissionManager locationPermissionManager) {
        // The permission manager and the device location state manager are set independently;
        // neither setter reads the other field.
        instance.locationPermissionManager = locationPermissionManager;
    }

    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.deviceLocationStateManager")
    public static void injectDeviceLocationStateManager(LocationListActivityController instance,
            DeviceLocationStateManager deviceLocationStateManager) {
        instance.deviceLocationStateManager = deviceLocationStateManager;
    }

    // AdsCompose on this setter marks the field as qualified, so the RectangleAdManager provider
    // passed in must be the one bound under AdsCompose. WrappedItemListControl's injector, by
    // contrast, takes the unqualified binding.
    @InjectedFieldSignature("com.sysato.androidclient.content.favorites.newlist.LocationListActivityController.rectangleAdManager")
    @AdsCompose
    public static void injectRectangleAdManager(LocationListActivityController instance,
            RectangleAdManager rectangleAdManager) {
        // Plain assignment with no null check; the field holds exactly what the AdsCompose
        // provider produced.
        instance.rectangleAdManager = rectangleAdManager;
    }
}
