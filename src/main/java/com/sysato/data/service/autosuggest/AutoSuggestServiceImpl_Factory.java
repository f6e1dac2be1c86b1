/*
 * Builds AutoSuggestServiceImpl objects by calling its constructor with an autosuggest API and a
 * locale manager. get resolves both from the stored providers on each call and hands them to
 * newInstance. create is a plain wrapper around the constructor, and newInstance can be called
 * directly when both dependencies are already at hand.
 */
package com.sysato.data.service.autosuggest;

import com.sysato.data.api.matlocq.AutosuggestApi;
import com.sysato.shared.util.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoSuggestServiceImpl_Factory implements Factory<AutoSuggestServiceImpl> {
  private final Provider<AutosuggestApi> autoSuggestApiProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public AutoSuggestServiceImpl_Factory(Provider<AutosuggestApi> autoSuggestApiProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.autoSuggestApiProvider = autoSuggestApiProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public AutoSuggestServiceImpl get() {
    // Each call yields a new AutoSuggestServiceImpl; nothing is cached in this factory.
    return newInstance(autoSuggestApiProvider.get(), appLocaleManagerProvider.get());
  }

  public static AutoSuggestServiceImpl_Factory create(
      Provider<AutosuggestApi> autoSuggestApiProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new AutoSuggestServiceImpl_Factory(autoSuggestApiProvider, appLocaleManagerProvider);
  }

  /**
   * Argument order matches the service constructor: the API first, then the locale manager.
   */
  public static AutoSuggestServiceImpl newInstance(AutosuggestApi autoSuggestApi,
      AppLocaleManager appLocaleManager) {
    return new AutoSuggestServiceImpl(autoSuggestApi, appLocaleManager);
  }
}
