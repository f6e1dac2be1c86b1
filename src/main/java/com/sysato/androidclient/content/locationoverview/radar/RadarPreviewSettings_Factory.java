/*
 * Dagger factory for RadarPreviewSettings: get() asks the context provider for a Context and
 * builds a new instance on every call, keeping none itself; create() wraps a provider and
 * newInstance() is the plain constructor call that get() uses.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarPreviewSettings_Factory implements Factory<RadarPreviewSettings> {
  private final Provider<Context> contextProvider;

  public RadarPreviewSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RadarPreviewSettings get() {
    return newInstance(contextProvider.get());
  }

  public static RadarPreviewSettings_Factory create(Provider<Context> contextProvider) {
    return new RadarPreviewSettings_Factory(contextProvider);
  }

  public static RadarPreviewSettings newInstance(Context context) {
    return new RadarPreviewSettings(context);
  }
}
