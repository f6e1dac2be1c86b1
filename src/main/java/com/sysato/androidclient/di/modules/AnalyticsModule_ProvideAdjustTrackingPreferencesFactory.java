/*
 * Supplies the AdjustTrackingPreferences binding by taking an AdjustTrackingPreferencesImpl from
 * its provider and handing it to the module's provide method, which decides what object is bound
 * to the interface.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.preferences.AdjustTrackingPreferencesImpl;
import com.sysato.shared.preferences.AdjustTrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; this class holds no instance of its own, so each
 * get() asks the provider and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAdjustTrackingPreferencesFactory implements Factory<AdjustTrackingPreferences> {
  private final AnalyticsModule module;

  private final Provider<AdjustTrackingPreferencesImpl> implProvider;

  public AnalyticsModule_ProvideAdjustTrackingPreferencesFactory(AnalyticsModule module,
      Provider<AdjustTrackingPreferencesImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdjustTrackingPreferences get() {
    return provideAdjustTrackingPreferences(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideAdjustTrackingPreferencesFactory create(AnalyticsModule module,
      Provider<AdjustTrackingPreferencesImpl> implProvider) {
    return new AnalyticsModule_ProvideAdjustTrackingPreferencesFactory(module, implProvider);
  }

  public static AdjustTrackingPreferences provideAdjustTrackingPreferences(
      AnalyticsModule instance, AdjustTrackingPreferencesImpl impl) {
    // Throws if the module method returns null, so a null binding fails at this call and not later
    // in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustTrackingPreferences(impl));
  }
}
