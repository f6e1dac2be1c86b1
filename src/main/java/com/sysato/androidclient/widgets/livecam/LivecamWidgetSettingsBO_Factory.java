/*
 * Dagger factory that builds LivecamWidgetSettingsBO from a Context provider. get asks the
 * provider for a context and calls the constructor through newInstance, and the factory itself
 * keeps no instance between calls.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivecamWidgetSettingsBO_Factory implements Factory<LivecamWidgetSettingsBO> {
  private final Provider<Context> contextProvider;

  public LivecamWidgetSettingsBO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivecamWidgetSettingsBO get() {
    return newInstance(contextProvider.get());
  }

  public static LivecamWidgetSettingsBO_Factory create(Provider<Context> contextProvider) {
    return new LivecamWidgetSettingsBO_Factory(contextProvider);
  }

  public static LivecamWidgetSettingsBO newInstance(Context context) {
    return new LivecamWidgetSettingsBO(context);
  }
}
