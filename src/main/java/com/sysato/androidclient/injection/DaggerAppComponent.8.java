package com.sysato.androidclient.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.businesslogic.WarningsBO;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.MultiPageContentController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment_MembersInjector;
import com.sysato.androidclient.content.maply_support.MaplyActivityController;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.player.VeeplayAdsController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayController;
import com.sysato.androidclient.content.media.player.VeeplayController_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoHistoryBO;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.media.video.VideosActivityController;
import com.sysato.androidclient.content.media.video.VideosActivityController_MembersInjector;
import com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController;
import com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController_MembersInjector;
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController;
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.search.AutoSuggestRemote;
import com.sysato.androidclient.content.search.LocationSuggestionActivityController;
import com.sysato.androidclient.content.search.LocationSuggestionActivityController_MembersInjector;
import com.sysato.androidclient.content.search.SuggestionContentProvider;
import com.sysato.androidclient.content.search.SuggestionContentProvider_MembersInjector;
import com.sysato.androidclient.content.voucher.VoucherActivityController;
import com.sysato.androidclient.content.voucher.VoucherActivityController_MembersInjector;
import com.sysato.androidclient.content.warning.WarningItemController;
import com.sysato.androidclient.content.warning.WarningItemController_MembersInjector;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.content.warning.WarningReportFragment_MembersInjector;
import com.sysato.androidclient.content.warning.WarningsPagesController;
import com.sysato.androidclient.content.warning.WarningsPagesController_MembersInjector;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.LocationsPushSettingsActivityController;
import com.sysato.androidclient.push.WarnLocationsPushSettingsFragment;
import com.sysato.androidclient.push.WarnLocationsPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.WarnPushController;
import com.sysato.androidclient.push.WarningLevelsSettingsActivityController;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.shop.VoucherStorage;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.widgets.WeatherWidgetProvider_MembersInjector;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable_MembersInjector;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.neu.WidgetInventory;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling the injectable members of objects that the platform creates
 * itself (activity controllers, fragments, widget and content providers). Every Provider field
 * below must be assigned before any inject method runs, because each method calls get() on them
 * without a null check and would throw a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<InfoItemsRemote> infoItemsRemoteProvider;

    private Provider<MyFavoriteBO> myFavoriteBOProvider;

    private Provider<NetatmoBO> provideNetatmoBoProvider;

    private Provider<AutoSuggestRemote> provideAutoSuggestRemoteProvider;

    private Provider<WarningsBO> provideWarningsBOProvider;

    private Provider<AdFreeController> provideAdFreeControllerProvider;

    private Provider<TrackingInterface> provideTrackingProvider;

    private Provider<AdController> provideAdControllerProvider;

    private Provider<AppConfigController> provideAppConfigControllerProvider;

    /**
     * Supplies the WidgetInventory that every widget provider receives through
     * injectWidgetFactory.
     */
    private Provider<WidgetInventory> provideWidgetFactoryImplProvider;

    private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

    private Provider<WebInfoController> webInfoControllerProvider;

    private Provider<ProductPremium> productPremiumProvider;

    private Provider<Device> providesDeviceProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<AppSessionManager> provideAppSessionManagerProvider;

    private Provider<VideoItemManager> provideVideoItemManagerProvider;

    private Provider<VoucherRemote> voucherRemoteProvider;

    private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    private Provider<VeeplayActivityMonitor> provideVeeplayActivityMonitorProvider;

    private Provider<VoucherStorage> voucherStorageProvider;

    private Provider<VideoHistoryBO> videoHistoryBOProvider;

    private Provider<VideoRemote> videoRemoteProvider;

    private Provider<RatingManager> ratingManagerProvider;

    private Provider<WarnPushController> warnPushControllerProvider;

    private Provider<PrivacySettings> privacySettingsProvider;

    private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

    /**
     * Fills the members declared at each level of the class hierarchy, base class first:
     * ContentActivityController, then SimpleContentActivityController, then the class itself. The
     * same provider is asked again for each level that declares a member of that type (tracking
     * and ad controller here), so whether those levels share one object depends on the provider's
     * scope. The instance is changed in place and handed back, so callers may drop the return
     * value.
     */
    @CanIgnoreReturnValue
    private WebAppContentActivityController injectWebAppContentActivityController(WebAppContentActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        WebAppContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        WebAppContentActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        WebAppContentActivityController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
        WebAppContentActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * Each widget size receives only the shared widget-provider members. The 2x1, 4x1 and 4x2
     * variants must stay identical apart from the parameter type.
     */
    @CanIgnoreReturnValue
    private WetterWidgetProvider2x1 injectWetterWidgetProvider2x1(WetterWidgetProvider2x1 instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WetterWidgetProvider4x1 injectWetterWidgetProvider4x1(WetterWidgetProvider4x1 instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WetterWidgetProvider4x2 injectWetterWidgetProvider4x2(WetterWidgetProvider4x2 instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * The widget factory is set first, then the resolver that only the resizable variant declares.
     */
    @CanIgnoreReturnValue
    private WetterWidgetProviderResizable injectWetterWidgetProviderResizable(WetterWidgetProviderResizable instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        WetterWidgetProviderResizable_MembersInjector.injectResolver(instance, generalWidgetResolverProvider.get());
        return instance;
    }

    /**
     * Fills the MultiPageContentController members first, then the class's own members. Tracking
     * is requested twice, once per declaring level.
     */
    @CanIgnoreReturnValue
    private WarningsPagesController injectWarningsPagesController(WarningsPagesController instance) {
        MultiPageContentController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        MultiPageContentController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        WarningsPagesController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        // getLocationCache() is called once for every member that needs it, not once per
        // injection.
        WarningsPagesController_MembersInjector.injectLocationCache(instance, getLocationCache());
        return instance;
    }

    /**
     * Fills the PageFragment members (ad controller, location cache) before the fragment's own
     * members.
     */
    @CanIgnoreReturnValue
    private WarningReportFragment injectWarningReportFragment(WarningReportFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        WarningReportFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        WarningReportFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        WarningReportFragment_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
        return instance;
    }

    /**
     * Only the push controller is injected here; no base-class injector is called for this
     * fragment.
     */
    @CanIgnoreReturnValue
    private WarnLocationsPushSettingsFragment injectWarnLocationsPushSettingsFragment(WarnLocationsPushSettingsFragment instance) {
        WarnLocationsPushSettingsFragment_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
        return instance;
    }

    /**
     * Receives only the ContentActivityController and SimpleContentActivityController members; the
     * class adds none of its own. It must stay in step with the other simple controllers below if
     * a base-class member is added.
     */
    @CanIgnoreReturnValue
    private LocationsPushSettingsActivityController injectLocationsPushSettingsActivityController(LocationsPushSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Same base-class members as the other simple content controllers, and nothing more.
     */
    @CanIgnoreReturnValue
    private WarningLevelsSettingsActivityController injectWarningLevelsSettingsActivityController(WarningLevelsSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Fills only this class's own members; no base-class injector runs for it.
     */
    @CanIgnoreReturnValue
    private WarningItemController injectWarningItemController(WarningItemController instance) {
        WarningItemController_MembersInjector.injectWarningsBO(instance, provideWarningsBOProvider.get());
        WarningItemController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        WarningItemController_MembersInjector.injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
        return instance;
    }

    /**
     * Fills the base-class members, then the remote, storage and premium product used by the
     * voucher screen.
     */
    @CanIgnoreReturnValue
    private VoucherActivityController injectVoucherActivityController(VoucherActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        VoucherActivityController_MembersInjector.injectVoucherRemote(instance, voucherRemoteProvider.get());
        VoucherActivityController_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
        VoucherActivityController_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
        return instance;
    }

    /**
     * Fills the base-class members, then this class's own tracking, web info and location cache.
     * Tracking is requested twice, once at ContentActivityController and once here.
     */
    @CanIgnoreReturnValue
    private VideosActivityController injectVideosActivityController(VideosActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        VideosActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        VideosActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        // Gets its own getLocationCache() call, separate from any other injection.
        VideosActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
        return instance;
    }

    /**
     * Fills the LoaderActivity members first, then the video remote.
     */
    @CanIgnoreReturnValue
    private VideoLoaderActivity injectVideoLoaderActivity(VideoLoaderActivity instance) {
        LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        VideoLoaderActivity_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        return instance;
    }

    /**
     * PageFragment and VideosLocationFragment each declare a location cache, and each gets its own
     * getLocationCache() call. Both end up with the same object only if that method returns one.
     */
    @CanIgnoreReturnValue
    private VideosLocationFragment injectVideosLocationFragment(VideosLocationFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        // The Picasso instance is injected under the name image loader.
        VideosLocationFragment_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
        VideosLocationFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        VideosLocationFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        VideosLocationFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        VideosLocationFragment_MembersInjector.injectVideoHistoryBO(instance, videoHistoryBOProvider.get());
        return instance;
    }

    /**
     * The ads controller comes from getVeeplayAdsController() instead of a provider field. The
     * remaining members all come straight from providers, in the order their injector methods are
     * declared.
     */
    @CanIgnoreReturnValue
    private VeeplayController injectVeeplayController(VeeplayController instance) {
        VeeplayController_MembersInjector.injectVeeplayAdsController(instance, getVeeplayAdsController());
        VeeplayController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        VeeplayController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        VeeplayController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        VeeplayController_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        VeeplayController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
        VeeplayController_MembersInjector.injectActivityMonitor(instance, provideVeeplayActivityMonitorProvider.get());
        VeeplayController_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
        VeeplayController_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
        VeeplayController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    /**
     * Injects the ad controller and privacy settings into a VeeplayAdsController that already
     * exists.
     */
    @CanIgnoreReturnValue
    private VeeplayAdsController injectVeeplayAdsController(VeeplayAdsController instance) {
        VeeplayAdsController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        VeeplayAdsController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    /**
     * A content provider is created by the platform, so its members can only be set through this
     * method and never through a constructor.
     */
    @CanIgnoreReturnValue
    private SuggestionContentProvider injectSuggestionContentProvider(SuggestionContentProvider instance) {
        SuggestionContentProvider_MembersInjector.injectAutoSuggestRemote(instance, provideAutoSuggestRemoteProvider.get());
        return instance;
    }

    /**
     * Fills the base-class members, then the favorites business object and this class's own
     * tracking member.
     */
    @CanIgnoreReturnValue
    private LocationSuggestionActivityController injectLocationSuggestionActivityController(LocationSuggestionActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        LocationSuggestionActivityController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        LocationSuggestionActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    /**
     * Receives only the shared content-controller members; the map controller adds none of its own
     * here.
     */
    @CanIgnoreReturnValue
    private MaplyActivityController injectMaplyActivityController(MaplyActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Fills the base-class members, then the Netatmo business object and this class's own tracking
     * member.
     */
    @CanIgnoreReturnValue
    private NetatmoSettingsActivityController injectNetatmoSettingsActivityController(NetatmoSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        NetatmoSettingsActivityController_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
        NetatmoSettingsActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    /**
     * Like the settings controller, but also gets the favorites business object. The injector
     * method is spelled injectMyFavoriteBo, unlike the other classes.
     */
    @CanIgnoreReturnValue
    private NetatmoDetailActivityController injectNetatmoDetailActivityController(NetatmoDetailActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        NetatmoDetailActivityController_MembersInjector.injectMyFavoriteBo(instance, myFavoriteBOProvider.get());
        NetatmoDetailActivityController_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
        NetatmoDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }
}
