package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.ads.WeatherAdRequest_MembersInjector;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment_MembersInjector;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle_MembersInjector;
import com.sysato.androidclient.content.media.player.ads.HMSVideoAdUrlProvider;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity_MembersInjector;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.voucher.FeatureActivityController;
import com.sysato.androidclient.content.voucher.FeatureActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.favorites.MyFavoriteBO_MembersInjector;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment_MembersInjector;
import com.sysato.androidclient.location.LocationFetchHandler;
import com.sysato.androidclient.location.LocationFetchNetworkJob;
import com.sysato.androidclient.location.LocationFetchNetworkJob_MembersInjector;
import com.sysato.androidclient.location.LocationFetchRetryJob;
import com.sysato.androidclient.location.LocationFetchRetryJob_MembersInjector;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.location.LocationQueryState;
import com.sysato.androidclient.location.LocationQueryState_MembersInjector;
import com.sysato.androidclient.optimizely.ABTestPageFragment;
import com.sysato.androidclient.optimizely.ABTestPageFragment_MembersInjector;
import com.sysato.androidclient.optimizely.AbTestPageActivityController;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.OptimizelyPreferences;
import com.sysato.androidclient.optimizely.rating.RatingTestPageActivityController;
import com.sysato.androidclient.optimizely.rating.RatingTestPageFragment;
import com.sysato.androidclient.optimizely.rating.RatingTestPageFragment_MembersInjector;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.shop.ShopDebugController;
import com.sysato.androidclient.shop.ShopDebugFragment;
import com.sysato.androidclient.shop.ShopDebugFragment_MembersInjector;
import com.sysato.androidclient.shop.ShopFragment;
import com.sysato.androidclient.shop.ShopFragment_MembersInjector;
import com.sysato.androidclient.shop.VoucherStorage;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.tracking.ExperimentalPreferenceActivityController;
import com.sysato.androidclient.tracking.RadarPreferenceActivityController;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;
import com.sysato.androidclient.tracking.talsano.TalsanoCore_MembersInjector;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.widgets.WidgetPreferences;

import javax.inject.Provider;

/**
 * Dagger component; the methods below inject members into fragments, controllers, jobs and helpers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is a Provider, and every injection below calls get() on it at the time of
   * injection. Whether two calls return the same object depends on how each provider is bound, so
   * no method here should assume a shared or a fresh instance.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<WidgetPreferences> provideWidgetPreferencesProvider;

  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<AppSessionManager> provideAppSessionManagerProvider;

  private Provider<ProductPremium> productPremiumProvider;

  private Provider<VoucherStorage> voucherStorageProvider;

  private Provider<PlayStoreErrorStorage> playStoreErrorStorageProvider;

  private Provider<BillingRepoDebug> billingRepoDebugProvider;

  private Provider<AdFreePreferences> adFreePreferencesProvider;

  private Provider<LocationPreferences> locationPreferencesProvider;

  private Provider<SearchRemote> searchRemoteProvider;

  private Provider<PushPreferences> providesPushPreferencesProvider;

  private Provider<GeneralPreferences> providesGeneralPreferencesProvider;

  private Provider<PollenRegionsBO> pollenRegionsBOProvider;

  private Provider<LocationFetchHandler> locationFetchHandlerProvider;

  private Provider<PrivacySettings> privacySettingsProvider;

  private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<SkiDataProvider> provideSkiDataProvider;

  private Provider<PollenForecastIntegration> providesForecastIntegrationProvider;

  private Provider<AdFreeController> provideAdFreeControllerProvider;

  private Provider<OptimizelyPreferences> optimizelyPreferencesProvider;

  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private Provider<CMPAnonymousTracking> cMPAnonymousTrackingProvider;

  private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

  private Provider<RatingConfigStorage> providesRatingConfigStorageProvider;

  /**
   * Fills the members of an already constructed fragment and returns the same object, so the
   * result may be ignored or chained. PageFragment members are set before those declared by
   * FeatureVariantIconSetsFragment, which keeps supertype fields ready before subtype fields.
   * getLocationCache() and getShopTracking() are called on every injection rather than read from a
   * field.
   */
  @CanIgnoreReturnValue
  private FeatureVariantIconSetsFragment injectFeatureVariantIconSetsFragment(
      FeatureVariantIconSetsFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    FeatureVariantIconSetsFragment_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
    FeatureVariantIconSetsFragment_MembersInjector.injectShopTracking(instance, getShopTracking());
    return instance;
  }

  /**
   * Members are set in three layers, in order: ContentActivityController, then
   * SimpleContentActivityController, then FeatureActivityController. The AdController provider is
   * read twice, once for each of the first two injectors, so both layers receive a value.
   * Reordering the calls would change which layer's members are set before the subtype's.
   */
  @CanIgnoreReturnValue
  private FeatureActivityController injectFeatureActivityController(
      FeatureActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    // SimpleContentActivityController's own members follow the ContentActivityController ones; the
    // deep link factory is only set through this layer.
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // AdFreeController is the only member specific to this controller; the other controllers below
    // stop after the SimpleContentActivityController layer.
    FeatureActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    return instance;
  }

  /**
   * ReleaseNotesActivity uses only its own injector, with no PageFragment or controller layer.
   * getReleaseNotesTracking() is called on each injection.
   */
  @CanIgnoreReturnValue
  private ReleaseNotesActivity injectReleaseNotesActivity(ReleaseNotesActivity instance) {
    ReleaseNotesActivity_MembersInjector.injectReleaseNotesTracking(instance, getReleaseNotesTracking());
    ReleaseNotesActivity_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    ReleaseNotesActivity_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    ReleaseNotesActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    ReleaseNotesActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    return instance;
  }

  /**
   * ShopFragment gets no PageFragment members here, unlike FeatureVariantIconSetsFragment and
   * ShopDebugFragment, which share ProductPremium and shop tracking.
   */
  @CanIgnoreReturnValue
  private ShopFragment injectShopFragment(ShopFragment instance) {
    ShopFragment_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
    ShopFragment_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
    ShopFragment_MembersInjector.injectErrorStorage(instance, playStoreErrorStorageProvider.get());
    ShopFragment_MembersInjector.injectShopTracking(instance, getShopTracking());
    return instance;
  }

  /**
   * ShopDebugController declares no members of its own. Only the two controller layers are filled,
   * the same five calls as the other plain controllers in this class.
   */
  @CanIgnoreReturnValue
  private ShopDebugController injectShopDebugController(ShopDebugController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * The PageFragment layer is filled first, then five ShopDebugFragment members. The Context comes
   * from provideApplicationContextProvider, not from the fragment's host.
   */
  @CanIgnoreReturnValue
  private ShopDebugFragment injectShopDebugFragment(ShopDebugFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    ShopDebugFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ShopDebugFragment_MembersInjector.injectRepoDebug(instance, billingRepoDebugProvider.get());
    ShopDebugFragment_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
    ShopDebugFragment_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
    ShopDebugFragment_MembersInjector.injectAdFreePreferences(instance, adFreePreferencesProvider.get());
    return instance;
  }

  /**
   * The retry job and the network job below receive the same two members from the same providers.
   * A change to one usually has to be mirrored in the other.
   */
  @CanIgnoreReturnValue
  private LocationFetchRetryJob injectLocationFetchRetryJob(LocationFetchRetryJob instance) {
    LocationFetchRetryJob_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LocationFetchRetryJob_MembersInjector.injectLocationSearchHandler(instance, locationFetchHandlerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationFetchNetworkJob injectLocationFetchNetworkJob(LocationFetchNetworkJob instance) {
    LocationFetchNetworkJob_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LocationFetchNetworkJob_MembersInjector.injectLocationSearchHandler(instance, locationFetchHandlerProvider.get());
    return instance;
  }

  /**
   * Only the two controller layers are filled; this controller adds no members of its own.
   */
  @CanIgnoreReturnValue
  private RadarPreferenceActivityController injectRadarPreferenceActivityController(
      RadarPreferenceActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * WeatherAdRequest receives only PrivacySettings. Any other state it needs has to come from its
   * constructor or caller.
   */
  @CanIgnoreReturnValue
  private WeatherAdRequest injectWeatherAdRequest(WeatherAdRequest instance) {
    WeatherAdRequest_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  /**
   * Only the two controller layers are filled, matching the other test page controllers.
   */
  @CanIgnoreReturnValue
  private AbTestPageActivityController injectAbTestPageActivityController(
      AbTestPageActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Receives the default SharedPreferences and OptimizelyPreferences side by side. They come from
   * different providers, so they are not assumed to share storage.
   */
  @CanIgnoreReturnValue
  private ABTestPageFragment injectABTestPageFragment(ABTestPageFragment instance) {
    ABTestPageFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    ABTestPageFragment_MembersInjector.injectOptimizelyPreferences(instance, optimizelyPreferencesProvider.get());
    return instance;
  }

  /**
   * MyFavoriteBO is injected in place like the UI classes. Its four members are set in one pass
   * and none depends on another here.
   */
  @CanIgnoreReturnValue
  private MyFavoriteBO injectMyFavoriteBO(MyFavoriteBO instance) {
    MyFavoriteBO_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
    MyFavoriteBO_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    MyFavoriteBO_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
    MyFavoriteBO_MembersInjector.injectPollenRegionsBO(instance, pollenRegionsBOProvider.get());
    return instance;
  }

  /**
   * The only member is the default SharedPreferences, from the same provider ABTestPageFragment
   * uses.
   */
  @CanIgnoreReturnValue
  private LocationQueryState injectLocationQueryState(LocationQueryState instance) {
    LocationQueryState_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Eight independent members are set. The adapter takes both TrackingInterface and AdController
   * directly, because it has no controller or PageFragment layer to inherit them from.
   */
  @CanIgnoreReturnValue
  private ForecastItemAdapterMediumRectangle injectForecastItemAdapterMediumRectangle(
      ForecastItemAdapterMediumRectangle instance) {
    ForecastItemAdapterMediumRectangle_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectSkiDataProvider(instance, provideSkiDataProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectPollenForecastIntegration(instance, providesForecastIntegrationProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the two controller layers are filled; this controller adds no members of its own.
   */
  @CanIgnoreReturnValue
  private ExperimentalPreferenceActivityController injectExperimentalPreferenceActivityController(
      ExperimentalPreferenceActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the two controller layers are filled; this controller adds no members of its own.
   */
  @CanIgnoreReturnValue
  private TalsanoTestPageActivityController injectTalsanoTestPageActivityController(
      TalsanoTestPageActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * The four members are all configuration or preference holders, read from their providers at the
   * time of injection. A later change in a provider's binding is not reflected in an already
   * injected instance.
   */
  @CanIgnoreReturnValue
  private TalsanoCore injectTalsanoCore(TalsanoCore instance) {
    TalsanoCore_MembersInjector.injectConfigController(instance, provideAppConfigControllerProvider.get());
    TalsanoCore_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
    TalsanoCore_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
    TalsanoCore_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
    return instance;
  }

  /**
   * Uses VideoAdUrlProvider's injector, so the HMS variant receives exactly the same four members
   * as injectVideoAdUrlProvider. Adding a member to one method without the other makes the two
   * diverge.
   */
  @CanIgnoreReturnValue
  private HMSVideoAdUrlProvider injectHMSVideoAdUrlProvider(HMSVideoAdUrlProvider instance) {
    VideoAdUrlProvider_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // getAdvertisementId() is evaluated on each injection and the value is stored in the instance.
    // It is not looked up again later through this component.
    VideoAdUrlProvider_MembersInjector.injectAdvertisementId(instance, getAdvertisementId());
    VideoAdUrlProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    VideoAdUrlProvider_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    return instance;
  }

  /**
   * Same four calls as injectHMSVideoAdUrlProvider, for the base type.
   */
  @CanIgnoreReturnValue
  private VideoAdUrlProvider injectVideoAdUrlProvider(VideoAdUrlProvider instance) {
    VideoAdUrlProvider_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    VideoAdUrlProvider_MembersInjector.injectAdvertisementId(instance, getAdvertisementId());
    VideoAdUrlProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    VideoAdUrlProvider_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    return instance;
  }

  /**
   * All three members are set together, so the fragment sees tracking, Optimizely core and consent
   * manager only after this returns.
   */
  @CanIgnoreReturnValue
  private CmpNoConnectionFragment injectCmpNoConnectionFragment(CmpNoConnectionFragment instance) {
    CmpNoConnectionFragment_MembersInjector.injectCmpAnonymousTracking(instance, cMPAnonymousTrackingProvider.get());
    CmpNoConnectionFragment_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    CmpNoConnectionFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * Only the two controller layers are filled, matching the other test page controllers.
   */
  @CanIgnoreReturnValue
  private RatingTestPageActivityController injectRatingTestPageActivityController(
      RatingTestPageActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * The only member is RatingConfigStorage from providesRatingConfigStorageProvider.
   */
  @CanIgnoreReturnValue
  private RatingTestPageFragment injectRatingTestPageFragment(RatingTestPageFragment instance) {
    RatingTestPageFragment_MembersInjector.injectRatingConfigStorage(instance, providesRatingConfigStorageProvider.get());
    return instance;
  }
}
