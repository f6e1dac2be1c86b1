/*
 * Factory for the PollenPushController binding. get() takes a PollenFeatureImpl from implProvider
 * and passes it, with the module, to the static providePushController. That method calls
 * PollenModule and throws NullPointerException on a null result. Singleton caching from the
 * module's @Singleton is not done here; the component must wrap this factory for it.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenModule_ProvidePushControllerFactory implements Factory<PollenPushController> {
  private final PollenModule module;

  // Called anew for each get(), so it supplies the dependency lazily.
  private final Provider<PollenFeatureImpl> implProvider;

  public PollenModule_ProvidePushControllerFactory(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PollenPushController get() {
    return providePushController(module, implProvider.get());
  }

  public static PollenModule_ProvidePushControllerFactory create(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    return new PollenModule_ProvidePushControllerFactory(module, implProvider);
  }

  public static PollenPushController providePushController(PollenModule instance,
      PollenFeatureImpl impl) {
    // A null from the module method fails here with the fixed message.
    return Preconditions.checkNotNull(instance.providePushController(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
