/*
 * Fills the two injectable fields of a SuggestionContentProvider. The injector keeps one provider
 * per field. injectMembers pulls a value from each provider and passes it to a static setter that
 * assigns the field directly, which works only because the target fields are not private and sit
 * in the same package. The static setters can also be called on their own with a value already in
 * hand.
 */
package com.sysato.androidclient.content.search;

import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionContentProvider_MembersInjector implements MembersInjector<SuggestionContentProvider> {
  private final Provider<LocationAutocompleteManager> autocompleteManagerProvider;

  private final Provider<OptimizelyTracking> optimizelyTrackingProvider;

  public SuggestionContentProvider_MembersInjector(
      Provider<LocationAutocompleteManager> autocompleteManagerProvider,
      Provider<OptimizelyTracking> optimizelyTrackingProvider) {
    this.autocompleteManagerProvider = autocompleteManagerProvider;
    this.optimizelyTrackingProvider = optimizelyTrackingProvider;
  }

  public static MembersInjector<SuggestionContentProvider> create(
      Provider<LocationAutocompleteManager> autocompleteManagerProvider,
      Provider<OptimizelyTracking> optimizelyTrackingProvider) {
    return new SuggestionContentProvider_MembersInjector(autocompleteManagerProvider, optimizelyTrackingProvider);
  }

  @Override
  public void injectMembers(SuggestionContentProvider instance) {
    // Each injection makes a fresh get() call, and nothing is cached here; the autocomplete
    // manager is always assigned before the tracking field.
    injectAutocompleteManager(instance, autocompleteManagerProvider.get());
    injectOptimizelyTracking(instance, optimizelyTrackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.search.SuggestionContentProvider.autocompleteManager")
  public static void injectAutocompleteManager(SuggestionContentProvider instance,
      LocationAutocompleteManager autocompleteManager) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.autocompleteManager = autocompleteManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.search.SuggestionContentProvider.optimizelyTracking")
  public static void injectOptimizelyTracking(SuggestionContentProvider instance,
      OptimizelyTracking optimizelyTracking) {
    instance.optimizelyTracking = optimizelyTracking;
  }
}
