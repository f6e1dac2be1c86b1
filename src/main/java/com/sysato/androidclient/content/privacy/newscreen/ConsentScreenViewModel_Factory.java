/*
 * Supplies ConsentScreenViewModel instances for Dagger: get resolves the consent manager,
 * anonymous tracking and premium repository providers and hands them to newInstance, which calls
 * the view model's constructor. No scope is declared, so each get yields a new view model, and the
 * factory stores nothing besides the three providers.
 */
package com.sysato.androidclient.content.privacy.newscreen;

import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.privacy.manager.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means unscoped; no instance is shared through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentScreenViewModel_Factory implements Factory<ConsentScreenViewModel> {
  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ConsentScreenViewModel_Factory(Provider<ConsentManager> consentManagerProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    this.consentManagerProvider = consentManagerProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public ConsentScreenViewModel get() {
    // Each provider is queried on every call, in the order consent manager, anonymous tracking,
    // premium repository, matching the constructor's parameter order.
    return newInstance(consentManagerProvider.get(), cmpAnonymousTrackingProvider.get(), premiumRepositoryProvider.get());
  }

  public static ConsentScreenViewModel_Factory create(
      Provider<ConsentManager> consentManagerProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    return new ConsentScreenViewModel_Factory(consentManagerProvider, cmpAnonymousTrackingProvider, premiumRepositoryProvider);
  }

  // Builds the view model directly from given dependencies, bypassing the providers.
  public static ConsentScreenViewModel newInstance(ConsentManager consentManager,
      CMPAnonymousTracking cmpAnonymousTracking, PremiumRepository premiumRepository) {
    return new ConsentScreenViewModel(consentManager, cmpAnonymousTracking, premiumRepository);
  }
}
