package com.sysato.androidclient.injection;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdBannerVisibilityManager;
import com.sysato.androidclient.ads.AdBannerVisibilityManager_MembersInjector;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.MultiPageContentController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter_MembersInjector;
import com.sysato.androidclient.content.maply.MaplyController;
import com.sysato.androidclient.content.maply.MaplyController_MembersInjector;
import com.sysato.androidclient.content.maply_support.MaplyFragment;
import com.sysato.androidclient.content.maply_support.MaplyFragment_MembersInjector;
import com.sysato.androidclient.content.maply_support.MaplyPreferences;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.content.media.MediaItemView_MembersInjector;
import com.sysato.androidclient.content.media.favorites.LiveTipsAdapter;
import com.sysato.androidclient.content.media.favorites.LiveTipsAdapter_MembersInjector;
import com.sysato.androidclient.content.media.favorites.VideoTipsAdapter;
import com.sysato.androidclient.content.media.favorites.VideoTipsAdapter_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayView;
import com.sysato.androidclient.content.media.player.VeeplayView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoHistoryBO;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.media.video.VideoItemManager_MembersInjector;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.PrivacyActivityController;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.report.ReportFragment_MembersInjector;
import com.sysato.androidclient.content.report.ReportOverviewActivityController;
import com.sysato.androidclient.content.report.ReportOverviewActivityController_MembersInjector;
import com.sysato.androidclient.content.report.ReportPagesController;
import com.sysato.androidclient.content.report.ReportPagesController_MembersInjector;
import com.sysato.androidclient.content.search.SearchActivityController;
import com.sysato.androidclient.content.search.SearchActivityController_MembersInjector;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.settings.SettingsFragment_MembersInjector;
import com.sysato.androidclient.content.voucher.VoucherActiveController;
import com.sysato.androidclient.content.voucher.VoucherActiveController_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController_MembersInjector;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.push.PushSettingsActivityController;
import com.sysato.androidclient.push.PushSettingsFragment;
import com.sysato.androidclient.push.PushSettingsFragment_MembersInjector;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.shop.ShopActivityController;
import com.sysato.androidclient.shop.ShopActivityController_MembersInjector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.widgets.WeatherWidgetProvider_MembersInjector;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.neu.WidgetInventory;

import javax.inject.Provider;

/**
 * Injects dependencies into app objects by handing each injectable member a value taken from a
 * Provider field, or from a helper method of this component. Each inject method returns the same
 * instance it was given, so callers can ignore the result.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Final and kept only for the report pages controller, which is built by calling the module
     * factory directly instead of going through a cached Provider field.
     */
    private final ContentModule contentModule;

    /**
     * Provider fields are not final, so they are assigned after construction. Every one of them
     * must be set before any inject method runs, or the matching get() throws
     * NullPointerException.
     */
    private Provider<AdFreeController> provideAdFreeControllerProvider;

    private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<WeatherRemote> weatherRemoteProvider;

    private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

    private Provider<LocationFacade> provideLocationFacadeProvider;

    private Provider<MyFavoriteBO> myFavoriteBOProvider;

    private Provider<MaplyPreferences> maplyPreferencesProvider;

    private Provider<AppSessionManager> provideAppSessionManagerProvider;

    private Provider<SearchRemote> searchRemoteProvider;

    private Provider<AppConfigController> provideAppConfigControllerProvider;

    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    private Provider<TrackingInterface> provideTrackingProvider;

    private Provider<AdController> provideAdControllerProvider;

    private Provider<WebInfoController> webInfoControllerProvider;

    private Provider<RatingManager> ratingManagerProvider;

    private Provider<Device> providesDeviceProvider;

    /**
     * The name says widget factory, but the type is WidgetInventory; this is the value passed to
     * injectWidgetFactory on the widget provider path.
     */
    private Provider<WidgetInventory> provideWidgetFactoryImplProvider;

    private Provider<PushController> pushControllerProvider;

    private Provider<PushPreferences> providesPushPreferencesProvider;

    private Provider<PollenPushController> providePushControllerProvider;

    private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

    private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

    private Provider<BadgeManager> badgeManagerProvider;

    /**
     * A separate provider from provideWidgetFactoryImplProvider. SettingsFragment receives this
     * GeneralWidgetFactory, not the WidgetInventory.
     */
    private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

    private Provider<LiveRemote> liveRemoteProvider;

    private Provider<VideoHistoryBO> videoHistoryBOProvider;

    /**
     * VideoItemManager is both supplied by this provider and has its own members injector below.
     * Any instance it yields must have been passed through injectVideoItemManager, or its remote,
     * preferences and history stay unset.
     */
    private Provider<VideoItemManager> provideVideoItemManagerProvider;

    private Provider<VideoRemote> videoRemoteProvider;

    private Provider<Picasso> providePicassoProvider;

    /**
     * Fills the shared content-controller members first, then the simple-controller layer, then
     * the shop members. Base-class members are set before subclass members, so the subclass fields
     * can count on the base ones already being there.
     */
    @CanIgnoreReturnValue
    private ShopActivityController injectShopActivityController(ShopActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        // The ad controller is injected again on this layer. SimpleContentActivityController's
        // injector takes it as a separate member from the one ContentActivityController's injector
        // sets, and each get() call is independent.
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        // Shop tracking comes from a helper method of this component, not from a Provider field,
        // so each injection asks for it afresh.
        ShopActivityController_MembersInjector.injectShopTracking(instance, getShopTracking());
        ShopActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * Only the two shared base layers apply here. This controller receives no members of its own.
     */
    @CanIgnoreReturnValue
    private PrivacyActivityController injectPrivacyActivityController(PrivacyActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        return instance;
    }

    /**
     * Only the shared base layers apply. The push settings values go to PushSettingsFragment
     * instead.
     */
    @CanIgnoreReturnValue
    private PushSettingsActivityController injectPushSettingsActivityController(PushSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        return instance;
    }

    /**
     * After the base layers, this adds a sub controller, web info, a location cache and rating.
     */
    @CanIgnoreReturnValue
    private ReportOverviewActivityController injectReportOverviewActivityController(ReportOverviewActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        // The sub controller comes from calling the module factory directly on every injection.
        // Two report overview controllers therefore each receive their own factory result, and no
        // cached provider value is shared between them.
        ReportOverviewActivityController_MembersInjector.injectSubController(instance, ContentModule_ProvideReportPagesControllerFactory.provideReportPagesController(contentModule));
        ReportOverviewActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        // The location cache comes from a component method, the same source the fragments and
        // pages controller use.
        ReportOverviewActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
        ReportOverviewActivityController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
        return instance;
    }

    /**
     * Tracking reaches this controller twice: once as the base-layer member and once as
     * SearchActivityController's own member. Both must be set, because each injector writes a
     * distinct member.
     */
    @CanIgnoreReturnValue
    private SearchActivityController injectSearchActivityController(SearchActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        SearchActivityController_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
        SearchActivityController_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        SearchActivityController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        SearchActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        SearchActivityController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    /**
     * Only the shared base layers apply. The settings values themselves are injected through
     * injectSettingsFragment.
     */
    @CanIgnoreReturnValue
    private SettingsActivityController injectSettingsActivityController(SettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        return instance;
    }

    /**
     * The only member here is the weather data utils.
     */
    @CanIgnoreReturnValue
    private FavoriteLocationNavigationItemController injectFavoriteLocationNavigationItemController(FavoriteLocationNavigationItemController instance) {
        FavoriteLocationNavigationItemController_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());

        return instance;
    }

    /**
     * Page fragment base members come first: ad controller and location cache. After them come the
     * map members, including default SharedPreferences and the radar settings obtained from a
     * component method.
     */
    @CanIgnoreReturnValue
    private MaplyFragment injectMaplyFragment(MaplyFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());

        MaplyFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        MaplyFragment_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        MaplyFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        MaplyFragment_MembersInjector.injectMaplyPreferences(instance, maplyPreferencesProvider.get());
        MaplyFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        MaplyFragment_MembersInjector.injectRadarSettings(instance, getRadarPreviewSettings());

        return instance;
    }

    /**
     * After the page fragment base members, only the web info controller is added.
     */
    @CanIgnoreReturnValue
    private ReportFragment injectReportFragment(ReportFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());

        ReportFragment_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MaplyController injectMaplyController(MaplyController instance) {
        MaplyController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    /**
     * The multi-page base layer and this subclass each take their own tracking member, so tracking
     * is injected twice, once per layer. The base layer also gets the ad and web info controllers;
     * the subclass adds the location cache.
     */
    @CanIgnoreReturnValue
    private ReportPagesController injectReportPagesController(ReportPagesController instance) {
        MultiPageContentController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        MultiPageContentController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ReportPagesController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ReportPagesController_MembersInjector.injectLocationCache(instance, getLocationCache());
        return instance;
    }

    /**
     * The only member, the widget factory, belongs to WeatherWidgetProvider's injector and is
     * inherited. The value passed is the WidgetInventory provider's result.
     */
    @CanIgnoreReturnValue
    private LivecamWidgetProvider injectLivecamWidgetProvider(LivecamWidgetProvider instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * Pollen push and the general push controller come from two different provider fields. Note
     * that providePushControllerProvider yields the PollenPushController, while
     * pushControllerProvider yields the PushController.
     */
    @CanIgnoreReturnValue
    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
        PushSettingsFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
        PushSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
        PushSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        PushSettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        PushSettingsFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
        return instance;
    }

    /**
     * Eight members, all of them from provider fields. The widget factory here is the
     * GeneralWidgetFactory.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        SettingsFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        SettingsFragment_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
        SettingsFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        SettingsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        SettingsFragment_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
        SettingsFragment_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        SettingsFragment_MembersInjector.injectWidgetFactory(instance, generalWidgetFactoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private VoucherActiveController injectVoucherActiveController(VoucherActiveController instance) {
        VoucherActiveController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());

        return instance;
    }

    /**
     * LoaderActivity base members, tracking and session manager, come before the favorite-specific
     * search remote and favorites.
     */
    @CanIgnoreReturnValue
    private FavoriteLoaderActivity injectFavoriteLoaderActivity(FavoriteLoaderActivity instance) {
        LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        FavoriteLoaderActivity_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
        FavoriteLoaderActivity_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        return instance;
    }

    /**
     * Day/time, weather data and device members are independent of one another, so their order
     * carries no meaning.
     */
    @CanIgnoreReturnValue
    private OutlookItemAdapter injectOutlookItemAdapter(OutlookItemAdapter instance) {
        OutlookItemAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        OutlookItemAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        OutlookItemAdapter_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LiveTipsAdapter injectLiveTipsAdapter(LiveTipsAdapter instance) {
        LiveTipsAdapter_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
        return instance;
    }

    /**
     * The VideoItemManager comes from its provider. See the note on
     * provideVideoItemManagerProvider about that instance needing injection.
     */
    @CanIgnoreReturnValue
    private VideoTipsAdapter injectVideoTipsAdapter(VideoTipsAdapter instance) {
        VideoTipsAdapter_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private AdBannerVisibilityManager injectAdBannerVisibilityManager(AdBannerVisibilityManager instance) {
        AdBannerVisibilityManager_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * The image loader member receives the Picasso instance from providePicassoProvider.
     */
    @CanIgnoreReturnValue
    private RevolverOverlayView injectRevolverOverlayView(RevolverOverlayView instance) {
        RevolverOverlayView_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
        RevolverOverlayView_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        RevolverOverlayView_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private VeeplayView injectVeeplayView(VeeplayView instance) {
        VeeplayView_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        return instance;
    }

    /**
     * The remote, default preferences and history source must all be set before the manager is
     * used. Views and adapters obtain this type through provideVideoItemManagerProvider.
     */
    @CanIgnoreReturnValue
    private VideoItemManager injectVideoItemManager(VideoItemManager instance) {
        VideoItemManager_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        VideoItemManager_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        VideoItemManager_MembersInjector.injectHistoryBO(instance, videoHistoryBOProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MediaItemView injectMediaItemView(MediaItemView instance) {
        MediaItemView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private VeeplayVideoMetadataView injectVeeplayVideoMetadataView(VeeplayVideoMetadataView instance) {
        VeeplayVideoMetadataView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        return instance;
    }

    /**
     * The live metadata view takes the weather remote and the data utils together.
     */
    @CanIgnoreReturnValue
    private VeeplayLiveMetadataView injectVeeplayLiveMetadataView(VeeplayLiveMetadataView instance) {
        VeeplayLiveMetadataView_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        VeeplayLiveMetadataView_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }
}
