/*
 * Provides a MoengageTracking by giving an Android Context and a FeatureToggleService to
 * AppModule.provideMoengageTracking. Both providers are queried on every get() call, context
 * first, and the module method runs once per call. The singleton scope appears only as metadata,
 * so this class keeps no instance between calls.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.moengage.MoengageTracking;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMoengageTrackingFactory implements Factory<MoengageTracking> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public AppModule_ProvideMoengageTrackingFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public MoengageTracking get() {
    // If either provider throws, the module method is never reached and no tracking object is
    // built.
    return provideMoengageTracking(module, contextProvider.get(), featureToggleServiceProvider.get());
  }

  public static AppModule_ProvideMoengageTrackingFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new AppModule_ProvideMoengageTrackingFactory(module, contextProvider, featureToggleServiceProvider);
  }

  public static MoengageTracking provideMoengageTracking(AppModule instance, Context context,
      FeatureToggleService featureToggleService) {
    // A null from the module becomes a NullPointerException at this point rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMoengageTracking(context, featureToggleService));
  }
}
