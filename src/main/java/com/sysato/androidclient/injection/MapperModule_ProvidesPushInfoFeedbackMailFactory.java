/*
 * Factory for the PropertyProvider binding, backed by MapperModule.providesPushInfoFeedbackMail.
 * get() pulls a PushController from its provider and passes it, with the module, to the static
 * helper. The helper invokes the module method and throws NullPointerException if it returns null.
 * No result is cached here; reuse depends on how the provider is scoped.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.user.PropertyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvidesPushInfoFeedbackMailFactory implements Factory<PropertyProvider> {
  private final MapperModule module;

  // Resolved on each get() call, not when the factory is built.
  private final Provider<PushController> pushControllerProvider;

  public MapperModule_ProvidesPushInfoFeedbackMailFactory(MapperModule module,
      Provider<PushController> pushControllerProvider) {
    this.module = module;
    this.pushControllerProvider = pushControllerProvider;
  }

  @Override
  public PropertyProvider get() {
    return providesPushInfoFeedbackMail(module, pushControllerProvider.get());
  }

  public static MapperModule_ProvidesPushInfoFeedbackMailFactory create(MapperModule module,
      Provider<PushController> pushControllerProvider) {
    return new MapperModule_ProvidesPushInfoFeedbackMailFactory(module, pushControllerProvider);
  }

  public static PropertyProvider providesPushInfoFeedbackMail(MapperModule instance,
      PushController pushController) {
    // The helper name follows the module method, but the result is typed as PropertyProvider.
    return Preconditions.checkNotNull(instance.providesPushInfoFeedbackMail(pushController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
