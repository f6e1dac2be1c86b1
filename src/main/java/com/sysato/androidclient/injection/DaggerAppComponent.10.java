package com.sysato.androidclient.injection;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.EntryActivity;
import com.sysato.androidclient.EntryActivity_MembersInjector;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdvertisementController;
import com.sysato.androidclient.ads.AdvertisementController_MembersInjector;
import com.sysato.androidclient.boarding.OnBoardingSanityCheck;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment_MembersInjector;
import com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource;
import com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource_MembersInjector;
import com.sysato.androidclient.content.maply.rwds.MapsRemote;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaDescriptor_MembersInjector;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.report.ReportViewModel;
import com.sysato.androidclient.content.report.ReportViewModel_MembersInjector;
import com.sysato.androidclient.debug.DiagramTestActivity;
import com.sysato.androidclient.debug.DiagramTestActivity_MembersInjector;
import com.sysato.androidclient.debug.WidgetTestActivity;
import com.sysato.androidclient.debug.WidgetTestActivity_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.HybridResolver;
import com.sysato.androidclient.deeplink.resolver.HybridResolver_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.LocationResolver;
import com.sysato.androidclient.deeplink.resolver.LocationResolver_MembersInjector;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushDiagnosticFragment;
import com.sysato.androidclient.push.PushDiagnosticFragment_MembersInjector;
import com.sysato.androidclient.push.PushDiagnosticsActivityController;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.push.WarningLevelsSettingsFragment;
import com.sysato.androidclient.push.WarningLevelsSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.WarningPreferenceBase;
import com.sysato.androidclient.push.WarningPreferenceBase_MembersInjector;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.tracking.AdjustTracking;
import com.sysato.androidclient.tracking.AdjustTracking_MembersInjector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.InfoItemView;
import com.sysato.androidclient.views.InfoItemView_MembersInjector;
import com.sysato.androidclient.views.WarningTimelineView;
import com.sysato.androidclient.views.WarningTimelineView_MembersInjector;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract_MembersInjector;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per binding and fills the fields of objects that are not built by this
 * component. Each inject method mutates the instance it is given and returns that same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All provider fields are non-final and must be assigned before any inject method runs. A field
   * that is still null fails with a NullPointerException at its get() call.
   */
  private Provider<Device> providesDeviceProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<MyFavoriteBO> myFavoriteBOProvider;

  private Provider<PrivacySettings> privacySettingsProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<TrackingPreferences> trackingPreferencesProvider;

  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<ReportRemote> reportRemoteProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<OnBoardingSanityCheck> onBoardingSanityCheckProvider;

  private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  private Provider<AdvertisementController> provideAdvertisementControllerProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<MapsRemote> mapsRemoteProvider;

  private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<VideoItemManager> provideVideoItemManagerProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<AdFreeController> provideAdFreeControllerProvider;

  private Provider<PollenPushController> providePushControllerProvider;

  private Provider<PushController> pushControllerProvider;

  private Provider<PushPreferences> providesPushPreferencesProvider;

  private Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider;

  private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

  /**
   * The dependency is read from the provider once, at injection time. Whether two injected objects
   * share it depends on the provider behind the field, not on this method.
   */
  @CanIgnoreReturnValue
  private MediaDescriptor injectMediaDescriptor(MediaDescriptor instance) {
    MediaDescriptor_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetBuilderAbstract injectWidgetBuilderAbstract(WidgetBuilderAbstract instance) {
    WidgetBuilderAbstract_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeepLinkResolverFactory injectDeepLinkResolverFactory(DeepLinkResolverFactory instance) {
    DeepLinkResolverFactory_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * The WidgetBuilderAbstract members are filled first through that class's injector, then the
   * resizable-specific ones. Any new field added to WidgetBuilderAbstract must also be added here,
   * or resizable builders keep it null.
   */
  @CanIgnoreReturnValue
  private WidgetBuilderResizable injectWidgetBuilderResizable(WidgetBuilderResizable instance) {
    WidgetBuilderAbstract_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    WidgetBuilderResizable_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    WidgetBuilderResizable_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InfoItemView injectInfoItemView(InfoItemView instance) {
    InfoItemView_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
    InfoItemView_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AdjustTracking injectAdjustTracking(AdjustTracking instance) {
    AdjustTracking_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    AdjustTracking_MembersInjector.injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    AdjustTracking_MembersInjector.injectTracking(instance, provideTrackingProvider.get());
    AdjustTracking_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WarningTimelineView injectWarningTimelineView(WarningTimelineView instance) {
    WarningTimelineView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetTestActivity injectWidgetTestActivity(WidgetTestActivity instance) {
    WidgetTestActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * Receives an AdvertisementController that already exists and only sets its fields. That is
   * different from provideAdvertisementControllerProvider, which supplies one.
   */
  @CanIgnoreReturnValue
  private AdvertisementController injectAdvertisementController(
      AdvertisementController instance) {
    AdvertisementController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    AdvertisementController_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    AdvertisementController_MembersInjector.injectHuwaeiVideoAdConfig(instance, huwaeiVideoAdConfigProvider.get());
    return instance;
  }

  /**
   * Injection runs from the most general type to the most specific: ContentActivityController,
   * then SimpleContentActivityController, then LocationDetailActivityController. Each level's
   * fields are set before the next level's.
   */
  @CanIgnoreReturnValue
  private LocationDetailActivityController injectLocationDetailActivityController(
      LocationDetailActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    LocationDetailActivityController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    LocationDetailActivityController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    LocationDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LocationDetailActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // getLocationCache() is called directly rather than through a provider field. Each call site
    // gets whatever that method returns at the moment of injection.
    LocationDetailActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    LocationDetailActivityController_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Fields are filled for PageFragment first, then AbstractLocationDetailFragment, then
   * LocationDetailListFragment.
   */
  @CanIgnoreReturnValue
  private LocationDetailListFragment injectLocationDetailListFragment(
      LocationDetailListFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    AbstractLocationDetailFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    AbstractLocationDetailFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    LocationDetailListFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DiagramTestActivity injectDiagramTestActivity(DiagramTestActivity instance) {
    DiagramTestActivity_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WarningLevelsSettingsFragment injectWarningLevelsSettingsFragment(
      WarningLevelsSettingsFragment instance) {
    WarningLevelsSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    WarningLevelsSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    return instance;
  }

  /**
   * providePushControllerProvider yields a PollenPushController, while pushControllerProvider
   * yields a PushController. The two names are easy to swap, but their types differ.
   */
  @CanIgnoreReturnValue
  private PushDiagnosticFragment injectPushDiagnosticFragment(PushDiagnosticFragment instance) {
    PushDiagnosticFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
    PushDiagnosticFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    PushDiagnosticFragment_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    PushDiagnosticFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    return instance;
  }

  /**
   * Shares the ContentActivityController and SimpleContentActivityController steps with the other
   * activity controllers, and has no level-specific fields of its own. A field added to either
   * base injector has to be added to every such method.
   */
  @CanIgnoreReturnValue
  private PushDiagnosticsActivityController injectPushDiagnosticsActivityController(
      PushDiagnosticsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MaplyRemoteDataSource injectMaplyRemoteDataSource(MaplyRemoteDataSource instance) {
    MaplyRemoteDataSource_MembersInjector.injectMapsRemote(instance, mapsRemoteProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportViewModel injectReportViewModel(ReportViewModel instance) {
    ReportViewModel_MembersInjector.injectReportRemote(instance, reportRemoteProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MediaItemWrapperUtilityHolder injectMediaItemWrapperUtilityHolder(
      MediaItemWrapperUtilityHolder instance) {
    MediaItemWrapperUtilityHolder_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
    MediaItemWrapperUtilityHolder_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    MediaItemWrapperUtilityHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WarningPreferenceBase injectWarningPreferenceBase(WarningPreferenceBase instance) {
    WarningPreferenceBase_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationResolver injectLocationResolver(LocationResolver instance) {
    LocationResolver_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HybridResolver injectHybridResolver(HybridResolver instance) {
    // getRwdsMenuPersistenceHelper() is called per injection instead of being read from a stored
    // provider.
    HybridResolver_MembersInjector.injectRwdsMenuPersistenceHelper(instance, getRwdsMenuPersistenceHelper());
    return instance;
  }

  /**
   * The onboarding preferences come from getOnboardingPreferences() on each call. The remaining
   * dependencies come from stored providers.
   */
  @CanIgnoreReturnValue
  private EntryActivity injectEntryActivity(EntryActivity instance) {
    EntryActivity_MembersInjector.injectOnboardingPreferences(instance, getOnboardingPreferences());
    EntryActivity_MembersInjector.injectSanityCheck(instance, onBoardingSanityCheckProvider.get());
    EntryActivity_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    EntryActivity_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    EntryActivity_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    // The adController field receives an AdvertisementController from
    // provideAdvertisementControllerProvider. It does not receive the AdController binding used by
    // the content controllers and fragments.
    EntryActivity_MembersInjector.injectAdController(instance, provideAdvertisementControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PollenSettingActivityController injectPollenSettingActivityController(
      PollenSettingActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PollenSettingsFragment injectPollenSettingsFragment(PollenSettingsFragment instance) {
    PollenSettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PollenDetailsActivityController injectPollenDetailsActivityController(
      PollenDetailsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Follows the PageFragment injector order first, then the PollenDetailsFragment-specific fields.
   * Both PageFragment fields are set before any pollen field.
   */
  @CanIgnoreReturnValue
  private PollenDetailsFragment injectPollenDetailsFragment(PollenDetailsFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    PollenDetailsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    // getPollenHintPreferences() is called at injection time, so the fragment keeps whatever
    // instance that call returned.
    PollenDetailsFragment_MembersInjector.injectPollenHintPreferences(instance, getPollenHintPreferences());
    PollenDetailsFragment_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PollenDetailsAdapter injectPollenDetailsAdapter(PollenDetailsAdapter instance) {
    PollenDetailsAdapter_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    PollenDetailsAdapter_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PollenPushSettingsActivityController injectPollenPushSettingsActivityController(
      PollenPushSettingsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PollenPushSettingsFragment injectPollenPushSettingsFragment(
      PollenPushSettingsFragment instance) {
    PollenPushSettingsFragment_MembersInjector.injectLocationSettings(instance, provideLocationSettingsProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

}
