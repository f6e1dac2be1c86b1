/*
 * Factory for the PushInfoAnalytics binding. get() obtains a PushController from the stored
 * provider and forwards it, with the module instance, to the static providesPushInfoAnalytics.
 * That method calls MapperModule and turns a null result into a NullPointerException. The factory
 * caches nothing, so every get() resolves the provider again.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushInfoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvidesPushInfoAnalyticsFactory implements Factory<PushInfoAnalytics> {
  private final MapperModule module;

  // Queried on every get(), never at construction, so a dependency is created lazily.
  private final Provider<PushController> pushControllerProvider;

  public MapperModule_ProvidesPushInfoAnalyticsFactory(MapperModule module,
      Provider<PushController> pushControllerProvider) {
    this.module = module;
    this.pushControllerProvider = pushControllerProvider;
  }

  @Override
  public PushInfoAnalytics get() {
    return providesPushInfoAnalytics(module, pushControllerProvider.get());
  }

  public static MapperModule_ProvidesPushInfoAnalyticsFactory create(MapperModule module,
      Provider<PushController> pushControllerProvider) {
    return new MapperModule_ProvidesPushInfoAnalyticsFactory(module, pushControllerProvider);
  }

  public static PushInfoAnalytics providesPushInfoAnalytics(MapperModule instance,
      PushController pushController) {
    // A null from the module fails here immediately rather than later at an injection site.
    return Preconditions.checkNotNull(instance.providesPushInfoAnalytics(pushController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
