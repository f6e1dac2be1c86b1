/*
 * Dagger factory for RadarPreviewUri that holds providers for its two dependencies. get() resolves
 * both providers in constructor order, settings first, and builds a new RadarPreviewUri each time
 * it is called, since this factory keeps no instance itself. create() wraps the providers, and
 * newInstance() is the direct constructor call.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarPreviewUri_Factory implements Factory<RadarPreviewUri> {
  private final Provider<RadarPreviewSettings> radarPreviewSettingsProvider;

  private final Provider<Context> contextProvider;

  public RadarPreviewUri_Factory(Provider<RadarPreviewSettings> radarPreviewSettingsProvider,
      Provider<Context> contextProvider) {
    this.radarPreviewSettingsProvider = radarPreviewSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RadarPreviewUri get() {
    return newInstance(radarPreviewSettingsProvider.get(), contextProvider.get());
  }

  public static RadarPreviewUri_Factory create(
      Provider<RadarPreviewSettings> radarPreviewSettingsProvider, Provider<Context> contextProvider) {
    return new RadarPreviewUri_Factory(radarPreviewSettingsProvider, contextProvider);
  }

  public static RadarPreviewUri newInstance(RadarPreviewSettings radarPreviewSettings,
      Context context) {
    return new RadarPreviewUri(radarPreviewSettings, context);
  }
}
