/*
 * Dagger Factory that builds a VoucherStorage from a SharedPreferences provider. get() asks the
 * provider for a value and passes it to newInstance, which calls the constructor, so each get()
 * call creates a new VoucherStorage. The Singleton scope appears here only as metadata.
 */
package com.sysato.androidclient.shop;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoucherStorage_Factory implements Factory<VoucherStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VoucherStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VoucherStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static VoucherStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VoucherStorage_Factory(sharedPreferencesProvider);
  }

  public static VoucherStorage newInstance(SharedPreferences sharedPreferences) {
    return new VoucherStorage(sharedPreferences);
  }
}
