/*
 * Creates AutoSuggestViewModel instances for dependency injection. get asks the provider for an
 * AutoSuggestService on each call and passes it to newInstance, which calls the constructor. As a
 * result, every get returns a new view model.
 */
package com.sysato.androidclient.content.search;

import com.sysato.data.service.autosuggest.AutoSuggestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSuggestViewModel_Factory implements Factory<AutoSuggestViewModel> {
  private final Provider<AutoSuggestService> autoSuggestServiceProvider;

  public AutoSuggestViewModel_Factory(Provider<AutoSuggestService> autoSuggestServiceProvider) {
    this.autoSuggestServiceProvider = autoSuggestServiceProvider;
  }

  @Override
  public AutoSuggestViewModel get() {
    return newInstance(autoSuggestServiceProvider.get());
  }

  public static AutoSuggestViewModel_Factory create(
      Provider<AutoSuggestService> autoSuggestServiceProvider) {
    return new AutoSuggestViewModel_Factory(autoSuggestServiceProvider);
  }

  // Static path that builds the view model directly when a service is already at hand, with no
  // provider involved.
  public static AutoSuggestViewModel newInstance(AutoSuggestService autoSuggestService) {
    return new AutoSuggestViewModel(autoSuggestService);
  }
}
