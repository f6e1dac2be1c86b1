/*
 * Supplies AnalyticsTracking: get() fetches a Context and passes it to
 * AppModule.provideAnalyticsTracking, failing with a NullPointerException if that returns null.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.tracking.firebase.AnalyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata. get() itself caches nothing, so without a
 * caching holder each call yields whatever the module method returns anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnalyticsTrackingFactory implements Factory<AnalyticsTracking> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsTrackingFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracking get() {
    return provideAnalyticsTracking(module, contextProvider.get());
  }

  // Wraps the two arguments without resolving either provider, so no Context is needed until get()
  // is called.
  public static AppModule_ProvideAnalyticsTrackingFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsTrackingFactory(module, contextProvider);
  }

  public static AnalyticsTracking provideAnalyticsTracking(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracking(context));
  }
}
