/*
 * Supplies an AutoSuggestService by delegating to ServiceModule's provideAutoSuggestService
 * method. The instance holds the module and two providers. Each get call pulls an API and a locale
 * manager from those providers and passes them to the static provideAutoSuggestService, which also
 * rejects a null result. The static create method only wraps the constructor.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.api.matlocq.AutosuggestApi;
import com.sysato.data.service.autosuggest.AutoSuggestService;
import com.sysato.shared.util.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModule_ProvideAutoSuggestServiceFactory implements Factory<AutoSuggestService> {
  private final ServiceModule module;

  private final Provider<AutosuggestApi> autosuggestApiProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public ServiceModule_ProvideAutoSuggestServiceFactory(ServiceModule module,
      Provider<AutosuggestApi> autosuggestApiProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.module = module;
    this.autosuggestApiProvider = autosuggestApiProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public AutoSuggestService get() {
    // Dependencies are resolved again on every call, so the providers' own scoping decides whether
    // instances are shared between services.
    return provideAutoSuggestService(module, autosuggestApiProvider.get(), appLocaleManagerProvider.get());
  }

  public static ServiceModule_ProvideAutoSuggestServiceFactory create(ServiceModule module,
      Provider<AutosuggestApi> autosuggestApiProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new ServiceModule_ProvideAutoSuggestServiceFactory(module, autosuggestApiProvider, appLocaleManagerProvider);
  }

  public static AutoSuggestService provideAutoSuggestService(ServiceModule instance,
      AutosuggestApi autosuggestApi, AppLocaleManager appLocaleManager) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSuggestService(autosuggestApi, appLocaleManager));
  }
}
