/*
 * Dagger factory that builds VoucherPreference around a SharedPreferences taken from a provider.
 * get resolves the provider and delegates to newInstance, which calls the constructor, and create
 * wraps a provider into a factory.
 */
package com.sysato.androidclient.premium;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoucherPreference_Factory implements Factory<VoucherPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VoucherPreference_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VoucherPreference get() {
    // The provider is asked again on every call, and each call returns a new VoucherPreference.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static VoucherPreference_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VoucherPreference_Factory(sharedPreferencesProvider);
  }

  public static VoucherPreference newInstance(SharedPreferences sharedPreferences) {
    return new VoucherPreference(sharedPreferences);
  }
}
