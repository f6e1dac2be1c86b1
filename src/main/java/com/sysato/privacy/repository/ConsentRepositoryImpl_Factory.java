/*
 * Assembles ConsentRepositoryImpl from the consent service, a ConsentDisplayRepository, the locale
 * manager and a coroutine dispatcher. The QualifierMetadata names DispatcherIO, so the dispatcher
 * comes from the binding under that qualifier rather than from an unqualified CoroutineDispatcher.
 * The scope metadata is Singleton, so the component is expected to build this repository once and
 * reuse it, while get() on its own always constructs a new one.
 */
package com.sysato.privacy.repository;

import com.sysato.privacy.service.ConsentService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class ConsentRepositoryImpl_Factory implements Factory<ConsentRepositoryImpl> {
  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<ConsentDisplayRepository> consentDisplayRepositoryProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  /**
   * Holds the provider for the dispatcher bound under the DispatcherIO qualifier. Swapping in a
   * differently qualified dispatcher provider would change which thread pool the repository's work
   * runs on.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public ConsentRepositoryImpl_Factory(Provider<ConsentService> consentServiceProvider,
      Provider<ConsentDisplayRepository> consentDisplayRepositoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.consentServiceProvider = consentServiceProvider;
    this.consentDisplayRepositoryProvider = consentDisplayRepositoryProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public ConsentRepositoryImpl get() {
    // Resolving the display repository here triggers its own factory. Each ConsentRepositoryImpl
    // built by this method therefore gets a new ConsentDisplayRepository along with whatever that
    // repository's providers return.
    return newInstance(consentServiceProvider.get(), consentDisplayRepositoryProvider.get(), appLocaleManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static ConsentRepositoryImpl_Factory create(
      Provider<ConsentService> consentServiceProvider,
      Provider<ConsentDisplayRepository> consentDisplayRepositoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new ConsentRepositoryImpl_Factory(consentServiceProvider, consentDisplayRepositoryProvider, appLocaleManagerProvider, dispatcherIOProvider);
  }

  public static ConsentRepositoryImpl newInstance(ConsentService consentService,
      ConsentDisplayRepository consentDisplayRepository, AppLocaleManager appLocaleManager,
      CoroutineDispatcher dispatcherIO) {
    return new ConsentRepositoryImpl(consentService, consentDisplayRepository, appLocaleManager, dispatcherIO);
  }
}
