/*
 * Constructs GooglePlacesAutocompleteWidgetManager from a GooglePlaceService and a coroutine
 * dispatcher. The dispatcher is requested under the DispatcherMain qualifier recorded in the
 * metadata, so the graph must bind a CoroutineDispatcher with that qualifier, not an unqualified
 * one. get resolves the service provider and then the dispatcher provider on every call and
 * forwards both to newInstance. No instance is cached here.
 */
package com.sysato.data.service.search.googleplace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GooglePlacesAutocompleteWidgetManager_Factory implements Factory<GooglePlacesAutocompleteWidgetManager> {
  private final Provider<GooglePlaceService> googlePlaceServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public GooglePlacesAutocompleteWidgetManager_Factory(
      Provider<GooglePlaceService> googlePlaceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.googlePlaceServiceProvider = googlePlaceServiceProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public GooglePlacesAutocompleteWidgetManager get() {
    // A new manager is made on each call because the scope metadata is empty. Two calls share
    // whatever the providers return, but not the manager itself.
    return newInstance(googlePlaceServiceProvider.get(), dispatcherMainProvider.get());
  }

  public static GooglePlacesAutocompleteWidgetManager_Factory create(
      Provider<GooglePlaceService> googlePlaceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new GooglePlacesAutocompleteWidgetManager_Factory(googlePlaceServiceProvider, dispatcherMainProvider);
  }

  public static GooglePlacesAutocompleteWidgetManager newInstance(
      GooglePlaceService googlePlaceService, CoroutineDispatcher dispatcherMain) {
    return new GooglePlacesAutocompleteWidgetManager(googlePlaceService, dispatcherMain);
  }
}
