/*
 * Dagger factory that builds a WatchedTimeTrackingHandler from an Android Context supplied by a
 * provider. The singleton scope is recorded here only as metadata; get itself constructs a new
 * handler on every call.
 */
package com.sysato.androidclient.content.media.player.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WatchedTimeTrackingHandler_Factory implements Factory<WatchedTimeTrackingHandler> {
  private final Provider<Context> contextProvider;

  public WatchedTimeTrackingHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchedTimeTrackingHandler get() {
    // The context is fetched from the provider at each get call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static WatchedTimeTrackingHandler_Factory create(Provider<Context> contextProvider) {
    return new WatchedTimeTrackingHandler_Factory(contextProvider);
  }

  // Lets callers build a handler from a context directly, bypassing the provider.
  public static WatchedTimeTrackingHandler newInstance(Context context) {
    return new WatchedTimeTrackingHandler(context);
  }
}
