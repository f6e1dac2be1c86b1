/*
 * Builds WidgetSettingsBO objects for dependency injection. get takes a Context from the held
 * provider and passes it to newInstance, which calls the constructor. The factory keeps no
 * instance, so each get call builds a new object.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetSettingsBO_Factory implements Factory<WidgetSettingsBO> {
  private final Provider<Context> contextProvider;

  public WidgetSettingsBO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetSettingsBO get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetSettingsBO_Factory create(Provider<Context> contextProvider) {
    return new WidgetSettingsBO_Factory(contextProvider);
  }

  public static WidgetSettingsBO newInstance(Context context) {
    return new WidgetSettingsBO(context);
  }
}
