/*
 * Builds the PushInfoAnalytics binding from MapperModule. get() resolves the injected manager and
 * passes it to providesPushInfoAnalytics, whose result is checked for null before it is returned.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.push.pushwoosh.PushwooshManager;
import com.sysato.notification.push.PushInfoAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so every get() resolves the manager again and calls the module method
 * anew; no PushInfoAnalytics instance is kept here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapperModule_ProvidesPushInfoAnalyticsFactory implements Factory<PushInfoAnalytics> {
  private final MapperModule module;

  // Queried on each get(); the manager it yields is whatever that manager's own binding supplies.
  private final Provider<PushwooshManager> pushwooshManagerProvider;

  public MapperModule_ProvidesPushInfoAnalyticsFactory(MapperModule module,
      Provider<PushwooshManager> pushwooshManagerProvider) {
    this.module = module;
    this.pushwooshManagerProvider = pushwooshManagerProvider;
  }

  @Override
  public PushInfoAnalytics get() {
    return providesPushInfoAnalytics(module, pushwooshManagerProvider.get());
  }

  public static MapperModule_ProvidesPushInfoAnalyticsFactory create(MapperModule module,
      Provider<PushwooshManager> pushwooshManagerProvider) {
    return new MapperModule_ProvidesPushInfoAnalyticsFactory(module, pushwooshManagerProvider);
  }

  // The module method receives the resolved manager directly, and this static form lets callers
  // pass one they already hold.
  public static PushInfoAnalytics providesPushInfoAnalytics(MapperModule instance,
      PushwooshManager pushwooshManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushInfoAnalytics(pushwooshManager));
  }
}
