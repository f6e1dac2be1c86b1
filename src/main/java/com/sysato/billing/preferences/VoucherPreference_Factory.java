/*
 * Builds VoucherPreference instances from a SharedPreferences and a DispatcherIO-qualified
 * coroutine dispatcher, each read from its provider when get() runs. The static newInstance
 * performs the constructor call for get() and for any caller that already holds both arguments.
 * The argument order, SharedPreferences then dispatcher, is therefore fixed in one place.
 */
package com.sysato.billing.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope and the DispatcherIO qualifier are recorded only as metadata. This class neither
 * caches its result nor chooses which dispatcher it receives; both depend on the providers passed
 * to it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class VoucherPreference_Factory implements Factory<VoucherPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public VoucherPreference_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public VoucherPreference get() {
    // Both providers are read anew on each call, so every get() constructs a fresh
    // VoucherPreference around whatever they currently return.
    return newInstance(sharedPreferencesProvider.get(), dispatcherIOProvider.get());
  }

  public static VoucherPreference_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new VoucherPreference_Factory(sharedPreferencesProvider, dispatcherIOProvider);
  }

  public static VoucherPreference newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatcher dispatcherIO) {
    return new VoucherPreference(sharedPreferences, dispatcherIO);
  }
}
