/*
 * Dagger factory that yields an IOMBTracking instance by handing the Context from its provider to
 * the AppModule's provide method. get fetches the Context on every call and goes through the
 * static helper, which throws if the module returns null. The constructor and create only store
 * their arguments. Singleton scope is recorded as metadata; caching is not done in this class.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.tracking.infoline.IOMBTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvidesIOMBTrackingFactory implements Factory<IOMBTracking> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesIOMBTrackingFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IOMBTracking get() {
    return providesIOMBTracking(module, contextProvider.get());
  }

  public static AppModule_ProvidesIOMBTrackingFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesIOMBTrackingFactory(module, contextProvider);
  }

  public static IOMBTracking providesIOMBTracking(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesIOMBTracking(context));
  }
}
