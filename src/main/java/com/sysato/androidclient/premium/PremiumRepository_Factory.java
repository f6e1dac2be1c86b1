/*
 * Dagger factory for PremiumRepository, which needs five dependencies: voucher preference, billing
 * repository, app-settings config service, network connection live data and an IO coroutine
 * dispatcher. The factory stores one provider per dependency. get resolves all five in constructor
 * order and passes them to newInstance, and create is the static way to build the factory from the
 * providers. The qualifier metadata records that the dispatcher is the binding marked
 * DispatcherIO, not just any CoroutineDispatcher.
 */
package com.sysato.androidclient.premium;

import com.sysato.billing.repository.BillingRepository;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.shared.util.NetworkConnectionLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class PremiumRepository_Factory implements Factory<PremiumRepository> {
  private final Provider<VoucherPreference> voucherPreferenceProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  private final Provider<NetworkConnectionLiveData> networkConnectionProvider;

  /**
   * Must supply the dispatcher bound under DispatcherIO.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PremiumRepository_Factory(Provider<VoucherPreference> voucherPreferenceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<NetworkConnectionLiveData> networkConnectionProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.voucherPreferenceProvider = voucherPreferenceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PremiumRepository get() {
    // Each call resolves every provider again and builds a new repository; the order of the
    // arguments must follow the PremiumRepository constructor.
    return newInstance(voucherPreferenceProvider.get(), billingRepositoryProvider.get(), appSettingsConfigServiceProvider.get(), networkConnectionProvider.get(), dispatcherIOProvider.get());
  }

  public static PremiumRepository_Factory create(
      Provider<VoucherPreference> voucherPreferenceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<NetworkConnectionLiveData> networkConnectionProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PremiumRepository_Factory(voucherPreferenceProvider, billingRepositoryProvider, appSettingsConfigServiceProvider, networkConnectionProvider, dispatcherIOProvider);
  }

  /**
   * Shared constructor path for get and for callers that already hold the resolved dependencies.
   */
  public static PremiumRepository newInstance(VoucherPreference voucherPreference,
      BillingRepository billingRepository, AppSettingsConfigService appSettingsConfigService,
      NetworkConnectionLiveData networkConnection, CoroutineDispatcher dispatcherIO) {
    return new PremiumRepository(voucherPreference, billingRepository, appSettingsConfigService, networkConnection, dispatcherIO);
  }
}
