/*
 * Builds OnboardingViewModel instances for Dagger from five Provider objects. The constructor, or
 * the static create, only stores the providers, and nothing is resolved until get() runs. get()
 * asks every provider for a value and hands the five values to newInstance, the one place that
 * calls the view model's constructor. Each get() call therefore yields a new view model. Whether
 * its dependencies are shared depends only on the providers supplied.
 */
package com.sysato.androidclient.boarding.newScreen;

import com.sysato.androidclient.boarding.newScreen.location.OnboardingLocationManager;
import com.sysato.androidclient.boarding.newScreen.push.OnboardingPushManager;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.privacy.manager.ConsentManager;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  // Providers are kept instead of resolved values, so each dependency is looked up again on every
  // get() call rather than once when the factory is built.
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<OnboardingLocationManager> onboardingLocationManagerProvider;

  private final Provider<OnboardingPushManager> onboardingPushManagerProvider;

  // No argument is checked for null here; a null provider is only noticed when get() dereferences
  // it.
  public OnboardingViewModel_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<OnboardingLocationManager> onboardingLocationManagerProvider,
      Provider<OnboardingPushManager> onboardingPushManagerProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.onboardingLocationManagerProvider = onboardingLocationManagerProvider;
    this.onboardingPushManagerProvider = onboardingPushManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Java evaluates the arguments left to right, so premiumRepository is resolved first and
    // onboardingPushManager last; this order must match the parameter order of newInstance.
    return newInstance(premiumRepositoryProvider.get(), consentManagerProvider.get(), appLocaleManagerProvider.get(), onboardingLocationManagerProvider.get(), onboardingPushManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<OnboardingLocationManager> onboardingLocationManagerProvider,
      Provider<OnboardingPushManager> onboardingPushManagerProvider) {
    return new OnboardingViewModel_Factory(premiumRepositoryProvider, consentManagerProvider, appLocaleManagerProvider, onboardingLocationManagerProvider, onboardingPushManagerProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, with no Provider
  // involved, so a change to the constructor's parameters needs this call and get() updated
  // together.
  public static OnboardingViewModel newInstance(PremiumRepository premiumRepository,
      ConsentManager consentManager, AppLocaleManager appLocaleManager,
      OnboardingLocationManager onboardingLocationManager,
      OnboardingPushManager onboardingPushManager) {
    return new OnboardingViewModel(premiumRepository, consentManager, appLocaleManager, onboardingLocationManager, onboardingPushManager);
  }
}
