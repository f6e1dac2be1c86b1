/*
 * Dagger factory that returns AppModule.provideBottomHintPollenEvaluator() and takes no
 * dependencies of its own. The static proxy makes the same call on a module the caller supplies.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.hint.BottomHintPollenEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBottomHintPollenEvaluatorFactory implements Factory<BottomHintPollenEvaluator> {
  private final AppModule module;

  public AppModule_ProvideBottomHintPollenEvaluatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BottomHintPollenEvaluator get() {
    // Runs the module method on every call without caching. A null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideBottomHintPollenEvaluator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain static constructor, equivalent to calling the public constructor.
   */
  public static AppModule_ProvideBottomHintPollenEvaluatorFactory create(AppModule module) {
    return new AppModule_ProvideBottomHintPollenEvaluatorFactory(module);
  }

  public static BottomHintPollenEvaluator proxyProvideBottomHintPollenEvaluator(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBottomHintPollenEvaluator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
