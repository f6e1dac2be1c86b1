/*
 * Creates AutoSuggestViewModel objects for the dependency graph. get resolves the
 * AutoSuggestService provider and hands the service to
 * ViewModelModule.provideAutoSuggestViewModel, whose result must not be null.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.search.AutoSuggestViewModel;
import com.sysato.data.service.autosuggest.AutoSuggestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideAutoSuggestViewModelFactory implements Factory<AutoSuggestViewModel> {
  private final ViewModelModule module;

  // Held as a provider, so the service is only looked up when a view model is requested.
  private final Provider<AutoSuggestService> apiServiceProvider;

  public ViewModelModule_ProvideAutoSuggestViewModelFactory(ViewModelModule module,
      Provider<AutoSuggestService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AutoSuggestViewModel get() {
    // Every get resolves the service again and calls the module again; this factory caches
    // nothing.
    return provideAutoSuggestViewModel(module, apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideAutoSuggestViewModelFactory create(ViewModelModule module,
      Provider<AutoSuggestService> apiServiceProvider) {
    return new ViewModelModule_ProvideAutoSuggestViewModelFactory(module, apiServiceProvider);
  }

  public static AutoSuggestViewModel provideAutoSuggestViewModel(ViewModelModule instance,
      AutoSuggestService apiService) {
    // A null view model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSuggestViewModel(apiService));
  }
}
