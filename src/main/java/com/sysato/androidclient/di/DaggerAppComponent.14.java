package com.sysato.androidclient.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.sysato.androidclient.content.locationdetail.newlist.LocationDetailViewModel;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.video.VideosViewModel;
import com.sysato.androidclient.content.voucher.VoucherViewModel;
import com.sysato.androidclient.content.warning.LocationWarningViewModel;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.AppModule_ProvideVideoAdsControllerFactory;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.ViewModelModule_ProvideVideosViewModel$app_storeWeatherReleaseFactory;
import com.sysato.androidclient.shop.ShopTracker;
import com.sysato.billing.preferences.VoucherPreference;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.repository.voucher.VoucherRepository;
import com.sysato.data.service.categories.CategoriesService;
import com.sysato.data.service.premium.PremiumApiService;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.data.service.warnings.WarningService;
import com.sysato.data.service.weather.WeatherService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.adjust.AdjustTracking;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

// Generated component class. It holds the implementation of the app component,
// with private factory methods that build view models, trackers, and services
// from the providers and modules it keeps.
@DaggerGenerated
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    /**
     * These providers are not final, so each must be assigned before any factory method below
     * runs; a null field makes get() throw a NullPointerException.
     */
    private Provider<Context> provideContextProvider;
    private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;
    private Provider<WeatherService> provideWeatherServiceProvider;
    private Provider<WarningService> provideWarningServiceProvider;
    private Provider<CategoriesService> provideCategoriesServiceProvider;
    private Provider<LocationFacade> provideLocationFacadeProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<TrackingInterface> provideTrackingInterfaceProvider;
    private Provider<PremiumApiService> providePremiumApiServiceProvider;
    private Provider<PremiumRepository> premiumRepositoryProvider;
    private Provider<BillingRepository> bindBillingRepositoryProvider;
    private Provider<VoucherPreference> voucherPreferenceProvider;
    private Provider<AdjustTracking> adjustTrackingProvider;
    private Provider<RemoteConfigProvider> remoteConfigProvider;
    /**
     * Module instances are passed into the module factory calls below, so they must be non-null
     * for the video view model, ads controller and dispatcher lookups.
     */
    private final AppModule appModule;

    private final DispatcherModule dispatcherModule;

    private final ViewModelModule viewModelModule;

    private LocationWarningViewModel locationWarningViewModel() {
      return new LocationWarningViewModel(provideWarningServiceProvider.get(), provideLocationFacadeProvider.get());
    }

    /**
     * Built on the main dispatcher, unlike ShopTracker, which gets the IO dispatcher.
     */
    private MetaUrlConfigService metaUrlConfigService() {
      return new MetaUrlConfigService(DispatcherModule_DispatcherMainFactory.dispatcherMain(dispatcherModule), remoteConfigProvider.get());
    }

    private WetterUrlBuilder wetterUrlBuilder() {
      return new WetterUrlBuilder(provideContextProvider.get());
    }

    private VoucherRepository voucherRepository() {
      return new VoucherRepository(providePremiumApiServiceProvider.get());
    }

    /**
     * voucherRepository() is called directly rather than through a provider, so every
     * VoucherViewModel gets its own new VoucherRepository, while the premium repository and
     * preference come from their providers.
     */
    private VoucherViewModel voucherViewModel() {
      return new VoucherViewModel(premiumRepositoryProvider.get(), voucherPreferenceProvider.get(), voucherRepository());
    }

    /**
     * Built through the ViewModelModule method rather than a constructor, so changes to how videos
     * view models are made belong in that module.
     */
    private VideosViewModel videosViewModel() {
      return ViewModelModule_ProvideVideosViewModel$app_storeWeatherReleaseFactory.provideVideosViewModel$app_storeWeatherRelease(viewModelModule, provideCategoriesServiceProvider.get());
    }

    /**
     * Built by the AppModule method using the Context from the provider.
     */
    private VeeplayAdsController veeplayAdsController() {
      return AppModule_ProvideVideoAdsControllerFactory.provideVideoAdsController(appModule, provideContextProvider.get());
    }

    private AppSettingsConfigService appSettingsConfigService() {
      return new AppSettingsConfigService(remoteConfigProvider.get());
    }

    /**
     * Argument order must match the ShopTracker constructor. The dispatcher and scope come from
     * DispatcherModule on each call instead of from cached providers.
     */
    private ShopTracker shopTracker() {
      return new ShopTracker(provideTrackingInterfaceProvider.get(), bindBillingRepositoryProvider.get(), adjustTrackingProvider.get(), DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule), DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(dispatcherModule));
    }

    /**
     * Each call returns a new view model. The arguments are passed in the constructor's parameter
     * order, from weather service to premium repository.
     */
    private LocationDetailViewModel locationDetailViewModel() {
      return new LocationDetailViewModel(provideWeatherServiceProvider.get(), provideDefaultSharedPreferencesProvider.get(), provideTrackingInterfaceProvider.get(), provideFeatureToggleServiceProvider.get(), premiumRepositoryProvider.get());
    }
  }
}
