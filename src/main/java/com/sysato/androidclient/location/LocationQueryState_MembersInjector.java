/*
 * Fills the package-private sharedPreferences field of a LocationQueryState from a provider.
 * LocationQueryState calls App.getInjector().inject(this) in its constructor, which runs this
 * assignment. Every query-state instance then reads and writes the same preferences store, which
 * is what lets separate instances share the running-query timestamps.
 */
package com.sysato.androidclient.location;

import android.content.SharedPreferences;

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
public final class LocationQueryState_MembersInjector implements MembersInjector<LocationQueryState> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocationQueryState_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LocationQueryState> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationQueryState_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationQueryState instance) {
    // The provider is asked once for each injected instance.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationQueryState.sharedPreferences")
  public static void injectSharedPreferences(LocationQueryState instance,
      SharedPreferences sharedPreferences) {
    // The field is not private, so this static method can assign it directly without reflection.
    instance.sharedPreferences = sharedPreferences;
  }
}
