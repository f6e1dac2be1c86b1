/*
 * Dagger-generated provider for LivecamWidgetNavigator, which needs only a Context. Each get()
 * reads the context provider and builds a new navigator; no scope is declared, so this class
 * caches nothing.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivecamWidgetNavigator_Factory implements Factory<LivecamWidgetNavigator> {
  private final Provider<Context> contextProvider;

  public LivecamWidgetNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivecamWidgetNavigator get() {
    // The context is fetched from its provider again on every call.
    return newInstance(contextProvider.get());
  }

  public static LivecamWidgetNavigator_Factory create(Provider<Context> contextProvider) {
    return new LivecamWidgetNavigator_Factory(contextProvider);
  }

  public static LivecamWidgetNavigator newInstance(Context context) {
    return new LivecamWidgetNavigator(context);
  }
}
