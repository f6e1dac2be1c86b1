/*
 * Builds VoucherViewModel objects from three providers: the premium repository, the voucher
 * preference and the voucher repository. get takes one value from each provider, in that order,
 * and passes them to newInstance, which calls the view model's constructor with the same argument
 * order. newInstance can be used on its own when the dependencies are already at hand, bypassing
 * the providers.
 */
package com.sysato.androidclient.content.voucher;

import com.sysato.billing.preferences.VoucherPreference;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.repository.voucher.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  /**
   * The three providers stay unread until get is called; the factory holds no built view model.
   */
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<VoucherPreference> voucherPreferenceProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public VoucherViewModel_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<VoucherPreference> voucherPreferenceProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.voucherPreferenceProvider = voucherPreferenceProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Each call builds a new view model from fresh provider values; the factory never caches the
    // result.
    return newInstance(premiumRepositoryProvider.get(), voucherPreferenceProvider.get(), voucherRepositoryProvider.get());
  }

  public static VoucherViewModel_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<VoucherPreference> voucherPreferenceProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new VoucherViewModel_Factory(premiumRepositoryProvider, voucherPreferenceProvider, voucherRepositoryProvider);
  }

  public static VoucherViewModel newInstance(PremiumRepository premiumRepository,
      VoucherPreference voucherPreference, VoucherRepository voucherRepository) {
    return new VoucherViewModel(premiumRepository, voucherPreference, voucherRepository);
  }
}
