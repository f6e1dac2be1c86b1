package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.config.AppConfigController_MembersInjector;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.NotImplementedActivityController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.favorites.data.ItemList_MembersInjector;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemList;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemList_MembersInjector;
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter_MembersInjector;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewUri;
import com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity;
import com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout;
import com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity;
import com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView_MembersInjector;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.settings.advanced.TestActivitiesActivityController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.geo.GeoInfoActivityController;
import com.sysato.androidclient.geo.GeoInfoFragment;
import com.sysato.androidclient.geo.GeoInfoFragment_MembersInjector;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushMessageWrapper;
import com.sysato.androidclient.push.PushMessageWrapper_MembersInjector;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.UiTestsActivityController;
import com.sysato.androidclient.views.UiTestsFragment;
import com.sysato.androidclient.views.UiTestsFragment_MembersInjector;
import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WeatherGson;
import com.sysato.androidclient.widgets.WidgetFixHelper;
import com.sysato.androidclient.widgets.WidgetFixHelper_MembersInjector;
import com.sysato.androidclient.widgets.WidgetInfoActivityController;
import com.sysato.androidclient.widgets.WidgetInfoFragment;
import com.sysato.androidclient.widgets.WidgetInfoFragment_MembersInjector;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;
import com.sysato.androidclient.widgets.neu.WidgetInventory;

import javax.inject.Provider;

/**
 * Component that fills the fields of objects built outside it, such as activities, fragments,
 * views, adapters and helpers. Each inject method takes an already-built instance and hands it its
 * dependencies through the matching *_MembersInjector calls.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * A dependency is fetched only when get() is called inside an inject method, not when a field
     * is declared. Two get() calls on the same provider give whatever that provider returns each
     * time, which is one shared object only if the provider reuses it.
     */
    private Provider<LocationPreferences> locationPreferencesProvider;
    private Provider<MyFavoriteBO> myFavoriteBOProvider;
    private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;
    private Provider<PrivacySettings> privacySettingsProvider;
    private Provider<TrackingInterface> provideTrackingProvider;
    private Provider<AppSessionManager> provideAppSessionManagerProvider;
    private Provider<AppConfigRemoteEndpoint> provideAppConfigRemoteProvider;
    /**
     * This provider yields the WidgetInventory. Only WidgetInfoFragment receives it below.
     */
    private Provider<WidgetInventory> provideWidgetFactoryImplProvider;
    private Provider<WidgetPreferences> provideWidgetPreferencesProvider;
    private Provider<LocationFacade> provideLocationFacadeProvider;
    private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<Device> providesDeviceProvider;
    private Provider<GeneralPreferences> providesGeneralPreferencesProvider;
    private Provider<WeatherGson> provideGsonProvider;
    private Provider<WidgetSettingsBO> widgetSettingsBOProvider;
    private Provider<WeatherRemote> weatherRemoteProvider;
    private Provider<PollenFeature> providesPollenModuleProvider;
    /**
     * This one yields the PollenPushController. The general PushController comes from
     * pushControllerProvider on the next line, so the two must not be swapped.
     */
    private Provider<PollenPushController> providePushControllerProvider;
    private Provider<PushController> pushControllerProvider;
    private Provider<PushPreferences> providesPushPreferencesProvider;
    private Provider<RatingConfigStorage> providesRatingConfigStorageProvider;
    private Provider<RadarPreviewUri> radarPreviewUriProvider;
    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;
    private Provider<AdController> provideAdControllerProvider;
    private Provider<Context> provideApplicationContextProvider;
    private Provider<LocationObserver> provideLocationObserverProvider;
    private Provider<AppConfigController> provideAppConfigControllerProvider;
    private Provider<AdFreeController> provideAdFreeControllerProvider;
    private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;
    private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

    /**
     * Every inject method returns the same instance it was given, so a caller may chain on it or
     * ignore the result. Members are set in call order, and each call pulls a fresh get() from its
     * provider.
     */
    @CanIgnoreReturnValue
    private PollenPushTestActivity injectPollenPushTestActivity(PollenPushTestActivity instance) {
        PollenPushTestActivity_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
        PollenPushTestActivity_MembersInjector.injectWeatherGson(instance, provideGsonProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PollenHintViewLayout injectPollenHintViewLayout(PollenHintViewLayout instance) {
        PollenHintViewLayout_MembersInjector.injectPollenHintPreferences(instance, getPollenHintPreferences());
        PollenHintViewLayout_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        PollenHintViewLayout_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PollenDetailsLoaderActivity injectPollenDetailsLoaderActivity(PollenDetailsLoaderActivity instance) {
        // Members of the LoaderActivity base come first, then the subclass's own. If a subclass
        // injector ever writes a field the base also writes, the later call is the one that stays.
        LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        PollenDetailsLoaderActivity_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        PollenDetailsLoaderActivity_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PollenAdvertisementTestActivity injectPollenAdvertisementTestActivity(PollenAdvertisementTestActivity instance) {
        PollenAdvertisementTestActivity_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PollenTeaserItemView injectPollenTeaserItemView(PollenTeaserItemView instance) {
        PollenTeaserItemView_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        PollenTeaserItemView_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private AppConfigController injectAppConfigController(AppConfigController instance) {
        // This fills an AppConfigController the caller already holds. It does not go through
        // provideAppConfigControllerProvider, which other classes below use to receive their
        // controller.
        AppConfigController_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        AppConfigController_MembersInjector.injectRemoteEndpoint(instance, provideAppConfigRemoteProvider.get());
        AppConfigController_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        AppConfigController_MembersInjector.injectRatingConfigStorage(instance, providesRatingConfigStorageProvider.get());
        AppConfigController_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
        AppConfigController_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
        AppConfigController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        AppConfigController_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        AppConfigController_MembersInjector.injectAdvertisementId(instance, getAdvertisementId());
        AppConfigController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RadarMapPreviewFragment injectRadarMapPreviewFragment(RadarMapPreviewFragment instance) {
        // PageFragment base members come before the subclass's own. The same pair opens every
        // fragment injector here (radar preview, geo info, UI tests, diagram, widget info).
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        // getLocationCache() is called again here rather than reusing the value from the line
        // above. The base and subclass each get the result of their own call.
        RadarMapPreviewFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        // The radar preview receives its tracking from getRadarMapPreviewTracking(), not from
        // provideTrackingProvider as the other classes do.
        RadarMapPreviewFragment_MembersInjector.injectTrackingInterface(instance, getRadarMapPreviewTracking());
        RadarMapPreviewFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        RadarMapPreviewFragment_MembersInjector.injectRadarPreviewSettings(instance, getRadarPreviewSettings());
        RadarMapPreviewFragment_MembersInjector.injectRadarPreviewUri(instance, radarPreviewUriProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TestActivitiesActivityController injectTestActivitiesActivityController(TestActivitiesActivityController instance) {
        // The same five calls open every ContentActivityController injector in this class: test
        // activities, geo info, privacy settings, not-implemented, UI tests and widget info. A
        // member added to either base injector has to be added to each of these methods.
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        // AdController is requested a second time, for SimpleContentActivityController. With a
        // provider that does not reuse its object, this instance and the one from
        // ContentActivityController can differ.
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private GeoInfoFragment injectGeoInfoFragment(GeoInfoFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        GeoInfoFragment_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        GeoInfoFragment_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
        GeoInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private GeoInfoActivityController injectGeoInfoActivityController(GeoInfoActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PushMessageWrapper injectPushMessageWrapper(PushMessageWrapper instance) {
        PushMessageWrapper_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
        PushMessageWrapper_MembersInjector.injectWeatherGson(instance, provideGsonProvider.get());
        // The general PushController and the pollen-specific controller are separate dependencies
        // drawn from two providers with similar names. Each one goes to its own setter.
        PushMessageWrapper_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        PushMessageWrapper_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationDetailListAdapter injectLocationDetailListAdapter(LocationDetailListAdapter instance) {
        LocationDetailListAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        LocationDetailListAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        LocationDetailListAdapter_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        LocationDetailListAdapter_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PrivacySettingsActivityController injectPrivacySettingsActivityController(PrivacySettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        // Tracking is set once for the ContentActivityController base and again for this class.
        // Both values come from provideTrackingProvider, through separate get() calls.
        PrivacySettingsActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        // Of the content controllers here, only privacy settings receives the consent manager.
        PrivacySettingsActivityController_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NotImplementedActivityController injectNotImplementedActivityController(NotImplementedActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ItemList injectItemList(ItemList instance) {
        // ItemList takes the widest set of dependencies in this class, eight in all.
        // WrappedItemList below receives only MyFavoriteBO and GeneralPreferences through its own
        // injector.
        ItemList_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
        ItemList_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
        ItemList_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        ItemList_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
        ItemList_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        ItemList_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        ItemList_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ItemList_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private UiTestsFragment injectUiTestsFragment(UiTestsFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        UiTestsFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private UiTestsActivityController injectUiTestsActivityController(UiTestsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WrappedItemList injectWrappedItemList(WrappedItemList instance) {
        WrappedItemList_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        WrappedItemList_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WidgetFixHelper injectWidgetFixHelper(WidgetFixHelper instance) {
        WidgetFixHelper_MembersInjector.injectWidgetSettingsBO(instance, widgetSettingsBOProvider.get());
        WidgetFixHelper_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        WidgetFixHelper_MembersInjector.injectLocationPreferences(instance, provideLocationFacadeProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationDetailDiagramFragment injectLocationDetailDiagramFragment(LocationDetailDiagramFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        // The location cache is set through three injector levels. The first two calls come from
        // PageFragment and AbstractLocationDetailFragment, and each uses its own
        // getLocationCache() call. The diagram fragment's own injector then adds only
        // WeatherDataUtils.
        AbstractLocationDetailFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        // Tracking comes from provideTrackingProvider here, unlike the radar preview, which uses a
        // dedicated tracking source.
        AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        AbstractLocationDetailFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        LocationDetailDiagramFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WidgetInfoFragment injectWidgetInfoFragment(WidgetInfoFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        WidgetInfoFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        WidgetInfoFragment_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        WidgetInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WidgetInfoActivityController injectWidgetInfoActivityController(WidgetInfoActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }
}
