/*
 * Dagger factory that yields a SearchLocationViewModel by handing a LocationApiService from its
 * provider to the ViewModelModule's provide method. get resolves the service on every call and
 * goes through the static helper, which throws NullPointerException if the module returns null.
 * Singleton scope is recorded as metadata and applied by the component, not here.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.search.SearchLocationViewModel;
import com.sysato.data.service.location.LocationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideLocationsSeachViewModelFactory implements Factory<SearchLocationViewModel> {
  private final ViewModelModule module;

  private final Provider<LocationApiService> locationApiServiceProvider;

  public ViewModelModule_ProvideLocationsSeachViewModelFactory(ViewModelModule module,
      Provider<LocationApiService> locationApiServiceProvider) {
    this.module = module;
    this.locationApiServiceProvider = locationApiServiceProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    return provideLocationsSeachViewModel(module, locationApiServiceProvider.get());
  }

  public static ViewModelModule_ProvideLocationsSeachViewModelFactory create(
      ViewModelModule module, Provider<LocationApiService> locationApiServiceProvider) {
    return new ViewModelModule_ProvideLocationsSeachViewModelFactory(module, locationApiServiceProvider);
  }

  public static SearchLocationViewModel provideLocationsSeachViewModel(ViewModelModule instance,
      LocationApiService locationApiService) {
    // The class and method names keep the module method's spelling, so renaming that method
    // changes both names.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationsSeachViewModel(locationApiService));
  }
}
