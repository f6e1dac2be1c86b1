package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreeInjectionHelper;
import com.sysato.androidclient.adfree.AdFreeInjectionHelper_MembersInjector;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.config.AppConfigControllerInjectionHelper;
import com.sysato.androidclient.config.AppConfigControllerInjectionHelper_MembersInjector;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel_MembersInjector;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveItemViewModel;
import com.sysato.androidclient.content.media.live.LiveItemViewModel_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoItemViewModel;
import com.sysato.androidclient.content.media.video.VideoItemViewModel_MembersInjector;
import com.sysato.androidclient.content.media.video.VideosFragmentDataSource;
import com.sysato.androidclient.content.media.video.VideosFragmentDataSource_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.warning.LocationWarningViewModel;
import com.sysato.androidclient.content.warning.LocationWarningViewModel_MembersInjector;
import com.sysato.androidclient.debug.TestLocationActivityController;
import com.sysato.androidclient.debug.TestLocationsFragment;
import com.sysato.androidclient.debug.TestLocationsFragment_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationFetchHandler;
import com.sysato.androidclient.location.LocationService;
import com.sysato.androidclient.location.LocationService_MembersInjector;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.netatmo.NetatmoBO_MembersInjector;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel_MembersInjector;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.shop.VoucherStorage;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator;
import com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator_MembersInjector;
import com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout;
import com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout_MembersInjector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.user.UserPropertyProvider;
import com.sysato.androidclient.user.UserPropertyProvider_MembersInjector;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.WarningsRemote;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetDebugInfoActivityController;
import com.sysato.androidclient.widgets.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.WidgetNetworkUpdateJob;
import com.sysato.androidclient.widgets.WidgetNetworkUpdateJob_MembersInjector;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.WidgetUpdateJob;
import com.sysato.androidclient.widgets.WidgetUpdateJob_MembersInjector;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.androidclient.widgets.neu.WidgetInventory_MembersInjector;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver;
import com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;
import com.sysato.androidclient.widgets.update.UserPresentReceiver;
import com.sysato.androidclient.widgets.update.UserPresentReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.WeatherService;
import com.sysato.androidclient.widgets.update.WeatherService_MembersInjector;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity;
import com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity_MembersInjector;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.dispatch.DispatchNowJob;
import com.sysato.wcomlocate.core.dispatch.DispatchNowJob_MembersInjector;
import com.sysato.wcomlocate.core.dispatch.DispatchPeriodicJob;
import com.sysato.wcomlocate.core.dispatch.DispatchPeriodicJob_MembersInjector;
import com.sysato.wcomlocate.core.fetch.LocationTaskService;
import com.sysato.wcomlocate.core.fetch.LocationTaskService_MembersInjector;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import javax.inject.Provider;

// Member-injection helpers that push dependencies into various app objects.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every inject method calls get() on these fields at the moment it runs. Each field must
     * therefore be assigned before any inject method is used. A field that is still null throws
     * NullPointerException on the first call that reads it.
     */
    private Provider<WidgetForegroundTracking> widgetForegroundTrackingProvider;
    private Provider<PushController> pushControllerProvider;
    private Provider<AdFreePreferences> adFreePreferencesProvider;
    /**
     * Despite its name, this provider supplies the WidgetInventory. That same instance is handed
     * to UserPropertyProvider, the widget receivers, WeatherService and both widget update jobs.
     */
    private Provider<WidgetInventory> provideWidgetFactoryImplProvider;
    private Provider<LocationFacade> provideLocationFacadeProvider;
    private Provider<VoucherStorage> voucherStorageProvider;
    private Provider<ProductPremium> productPremiumProvider;
    private Provider<PlayStoreErrorStorage> playStoreErrorStorageProvider;
    private Provider<AppConfigController> provideAppConfigControllerProvider;
    private Provider<PrivacySettings> privacySettingsProvider;
    private Provider<VideoRemote> videoRemoteProvider;
    private Provider<MenuRemote> menuRemoteProvider;
    private Provider<LiveRemote> liveRemoteProvider;
    private Provider<TrackingInterface> provideTrackingProvider;
    private Provider<WidgetPreferences> provideWidgetPreferencesProvider;
    private Provider<UpdateEntryBO> updateEntryBOProvider;
    private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;
    private Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;
    private Provider<Context> provideApplicationContextProvider;
    private Provider<WcomlocateConfig> wcomlocateConfigProvider;
    private Provider<LocationSink> provideLocationDataSourceProvider;
    private Provider<SearchRemote> searchRemoteProvider;
    private Provider<CustomLocationSettings> customLocationSettingsProvider;
    private Provider<LocationFetchHandler> locationFetchHandlerProvider;
    private Provider<LocationObserver> provideLocationObserverProvider;
    private Provider<MyFavoriteBO> myFavoriteBOProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<NetatmoRemote> provideNetatmoRemoteProvider;
    private Provider<WeatherRemote> weatherRemoteProvider;
    private Provider<WarningsRemote> warningsRemoteProvider;
    private Provider<SkiPreferences> provideSkiPreferencesProvider;
    private Provider<AppSessionManager> provideAppSessionManagerProvider;
    private Provider<AdFreeController> provideAdFreeControllerProvider;
    private Provider<AdController> provideAdControllerProvider;
    private Provider<GlobalWidgetResolver> globalWidgetResolverProvider;
    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    /**
     * Injection changes the passed instance in place, and that same instance is returned. Callers
     * may ignore the result or chain on it; both behave the same.
     */
    @CanIgnoreReturnValue
    private LocationService injectLocationService(LocationService instance) {
        // The search handler member is filled from the LocationFetchHandler binding. The location
        // facade here comes from the same provider that UserPropertyProvider uses.
        LocationService_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        LocationService_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
        LocationService_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
        LocationService_MembersInjector.injectCustomLocationSettings(instance, customLocationSettingsProvider.get());
        LocationService_MembersInjector.injectSearchHandler(instance, locationFetchHandlerProvider.get());
        return instance;
    }

    /**
     * Nine separate bindings are resolved here, one after another. If any one of them fails to
     * provide, the members set before it stay set and the rest stay unset.
     */
    @CanIgnoreReturnValue
    private UserPropertyProvider injectUserPropertyProvider(UserPropertyProvider instance) {
        UserPropertyProvider_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        UserPropertyProvider_MembersInjector.injectAdFreePreferences(instance, adFreePreferencesProvider.get());
        UserPropertyProvider_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        UserPropertyProvider_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        UserPropertyProvider_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
        UserPropertyProvider_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
        UserPropertyProvider_MembersInjector.injectPlayStoreErrorStorage(instance, playStoreErrorStorageProvider.get());
        UserPropertyProvider_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        UserPropertyProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private VideosFragmentDataSource injectVideosFragmentDataSource(VideosFragmentDataSource instance) {
        VideosFragmentDataSource_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationTabViewModel injectLocationTabViewModel(LocationTabViewModel instance) {
        LocationTabViewModel_MembersInjector.injectMenuRemote(instance, menuRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private VideoItemViewModel injectVideoItemViewModel(VideoItemViewModel instance) {
        VideoItemViewModel_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LiveCategoryViewModel injectLiveCategoryViewModel(LiveCategoryViewModel instance) {
        LiveCategoryViewModel_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LiveItemViewModel injectLiveItemViewModel(LiveItemViewModel instance) {
        LiveItemViewModel_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private CurrentWeatherViewModel injectCurrentWeatherViewModel(CurrentWeatherViewModel instance) {
        CurrentWeatherViewModel_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ForecastWeatherViewModel injectForecastWeatherViewModel(ForecastWeatherViewModel instance) {
        ForecastWeatherViewModel_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationWarningViewModel injectLocationWarningViewModel(LocationWarningViewModel instance) {
        LocationWarningViewModel_MembersInjector.injectWarningsRemote(instance, warningsRemoteProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NetatmoBO injectNetatmoBO(NetatmoBO instance) {
        NetatmoBO_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        // NetatmoBO receives the default SharedPreferences binding, together with favorites and
        // the Netatmo remote.
        NetatmoBO_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        NetatmoBO_MembersInjector.injectNetatmoRemote(instance, provideNetatmoRemoteProvider.get());
        return instance;
    }

    /**
     * This fills the members of a WidgetInventory instance that already exists. The components
     * that depend on a WidgetInventory get theirs from provideWidgetFactoryImplProvider instead.
     */
    @CanIgnoreReturnValue
    private WidgetInventory injectWidgetInventory(WidgetInventory instance) {
        WidgetInventory_MembersInjector.injectGeneralWidgetFactory(instance, generalWidgetFactoryProvider.get());
        WidgetInventory_MembersInjector.injectLivecamWidgetFactory(instance, livecamWidgetFactoryProvider.get());
        WidgetInventory_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
        WidgetInventory_MembersInjector.injectUpdateEntryBO(instance, updateEntryBOProvider.get());
        return instance;
    }

    /**
     * Broadcast receivers are instantiated by Android with a no-argument constructor. Their
     * dependencies can only be set afterwards, through methods like this one.
     */
    @CanIgnoreReturnValue
    private WidgetManualUpdateBroadcastReceiver injectWidgetManualUpdateBroadcastReceiver(
            WidgetManualUpdateBroadcastReceiver instance) {
        WidgetManualUpdateBroadcastReceiver_MembersInjector.injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
        return instance;
    }

    /**
     * This receiver gets the same GlobalWidgetResolver binding as
     * WidgetManualUpdateBroadcastReceiver and WidgetUpdateHistoryActivity.
     */
    @CanIgnoreReturnValue
    private WidgetSwitchLocationBroadcastReceiver injectWidgetSwitchLocationBroadcastReceiver(
            WidgetSwitchLocationBroadcastReceiver instance) {
        WidgetSwitchLocationBroadcastReceiver_MembersInjector.injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
        return instance;
    }

    /**
     * Members declared in PageFragment are filled before the fragment's own MyFavoriteBO.
     * Fragments are created by the platform, so these members can only be set after construction.
     */
    @CanIgnoreReturnValue
    private TestLocationsFragment injectTestLocationsFragment(TestLocationsFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        // The location cache comes from a method of this component rather than from one of the
        // provider fields. It is resolved on every call.
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        TestLocationsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        return instance;
    }

    /**
     * The AdController is requested twice, once for the member declared in
     * ContentActivityController and once for the one in SimpleContentActivityController. The
     * superclass members are filled before the subclass ones. Each get() is a separate request, so
     * whether both members share one object depends on how the AdController binding is scoped.
     * Dropping either call leaves that class's member unset.
     */
    @CanIgnoreReturnValue
    private TestLocationActivityController injectTestLocationActivityController(
            TestLocationActivityController instance) {
        // These three members belong to ContentActivityController. They are set first so that
        // everything the base class declares is in place before the subclass members are filled.
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        // These members belong to SimpleContentActivityController. AdController is requested again
        // here for this class's own member, even though it was already set for the base class
        // above.
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * The tracking member is filled from WidgetForegroundTracking, not from the general
     * TrackingInterface that the content controllers use.
     */
    @CanIgnoreReturnValue
    private WidgetUpdateHistoryActivity injectWidgetUpdateHistoryActivity(
            WidgetUpdateHistoryActivity instance) {
        WidgetUpdateHistoryActivity_MembersInjector.injectResolver(instance, globalWidgetResolverProvider.get());
        WidgetUpdateHistoryActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
        WidgetUpdateHistoryActivity_MembersInjector.injectUpdateEntryBO(instance, updateEntryBOProvider.get());
        WidgetUpdateHistoryActivity_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
        return instance;
    }

    /**
     * The widget-related receivers and WeatherService each take only the WidgetInventory. A new
     * dependency for one of them has to be added to its own method here.
     */
    @CanIgnoreReturnValue
    private UserPresentReceiver injectUserPresentReceiver(UserPresentReceiver instance) {
        UserPresentReceiver_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WeatherService injectWeatherService(WeatherService instance) {
        WeatherService_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ConnectivityChangedReceiver injectConnectivityChangedReceiver(
            ConnectivityChangedReceiver instance) {
        ConnectivityChangedReceiver_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private DeviceIdleReceiver injectDeviceIdleReceiver(DeviceIdleReceiver instance) {
        DeviceIdleReceiver_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * The Context injected here comes from the application-context binding, not from the job
     * itself. That keeps the stored reference independent of the job's own lifetime.
     */
    @CanIgnoreReturnValue
    private WidgetUpdateJob injectWidgetUpdateJob(WidgetUpdateJob instance) {
        WidgetUpdateJob_MembersInjector.injectInventory(instance, provideWidgetFactoryImplProvider.get());
        WidgetUpdateJob_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WidgetNetworkUpdateJob injectWidgetNetworkUpdateJob(WidgetNetworkUpdateJob instance) {
        WidgetNetworkUpdateJob_MembersInjector.injectInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * The member named LocationsDb receives the LocationSink binding. This is the same provider
     * that feeds DispatchNowJob and DispatchPeriodicJob, so location writers and dispatchers are
     * wired to one source.
     */
    @CanIgnoreReturnValue
    private LocationTaskService injectLocationTaskService(LocationTaskService instance) {
        LocationTaskService_MembersInjector.injectLocationsDb(instance, provideLocationDataSourceProvider.get());
        LocationTaskService_MembersInjector.injectConfig(instance, wcomlocateConfigProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private DispatchNowJob injectDispatchNowJob(DispatchNowJob instance) {
        DispatchNowJob_MembersInjector.injectLocationSink(instance, provideLocationDataSourceProvider.get());
        DispatchNowJob_MembersInjector.injectConfig(instance, wcomlocateConfigProvider.get());
        return instance;
    }

    /**
     * Config is injected before the sink here, while DispatchNowJob injects them in the opposite
     * order. Each call sets its member from a separate provider lookup.
     */
    @CanIgnoreReturnValue
    private DispatchPeriodicJob injectDispatchPeriodicJob(DispatchPeriodicJob instance) {
        DispatchPeriodicJob_MembersInjector.injectConfig(instance, wcomlocateConfigProvider.get());
        DispatchPeriodicJob_MembersInjector.injectLocationSink(instance, provideLocationDataSourceProvider.get());
        return instance;
    }

    /**
     * SkiAreaHintViewLayout and SkiAreaHintEvaluator both read SkiPreferences from the same
     * provider. Only the layout also gets tracking and the session manager.
     */
    @CanIgnoreReturnValue
    private SkiAreaHintViewLayout injectSkiAreaHintViewLayout(SkiAreaHintViewLayout instance) {
        SkiAreaHintViewLayout_MembersInjector.injectSkiPreferences(instance, provideSkiPreferencesProvider.get());
        SkiAreaHintViewLayout_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        SkiAreaHintViewLayout_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private SkiAreaHintEvaluator injectSkiAreaHintEvaluator(SkiAreaHintEvaluator instance) {
        SkiAreaHintEvaluator_MembersInjector.injectSkiPreferences(instance, provideSkiPreferencesProvider.get());
        return instance;
    }

    /**
     * This helper carries exactly one member. Everything it exposes depends on the
     * AdFreeController binding being resolvable when it is injected.
     */
    @CanIgnoreReturnValue
    private AdFreeInjectionHelper injectAdFreeInjectionHelper(AdFreeInjectionHelper instance) {
        AdFreeInjectionHelper_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * This helper carries only the AppConfigController, from the same provider used by
     * UserPropertyProvider and the content controllers.
     */
    @CanIgnoreReturnValue
    private AppConfigControllerInjectionHelper injectAppConfigControllerInjectionHelper(
            AppConfigControllerInjectionHelper instance) {
        AppConfigControllerInjectionHelper_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        return instance;
    }

    /**
     * This follows the same two-level pattern as injectTestLocationActivityController, including
     * the second AdController request. The two methods have to be kept in step whenever a member
     * is added to either controller base class.
     */
    @CanIgnoreReturnValue
    private WidgetDebugInfoActivityController injectWidgetDebugInfoActivityController(
            WidgetDebugInfoActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

}
