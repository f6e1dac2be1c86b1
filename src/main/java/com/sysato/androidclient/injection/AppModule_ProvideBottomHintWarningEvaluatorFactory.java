/*
 * Dagger Factory for the BottomHintWarningEvaluator binding. It needs no providers, because the
 * module method takes no parameters. get() delegates to a static helper that calls the module and
 * rejects null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBottomHintWarningEvaluatorFactory
    implements Factory<BottomHintWarningEvaluator> {
  /**
   * The only state the factory holds. The evaluator itself is created by the module on each call.
   */
  private final AppModule module;

  public AppModule_ProvideBottomHintWarningEvaluatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BottomHintWarningEvaluator get() {
    // Returns a new evaluator on every call, since nothing here caches the result.
    return provideBottomHintWarningEvaluator(module);
  }

  public static AppModule_ProvideBottomHintWarningEvaluatorFactory create(AppModule module) {
    return new AppModule_ProvideBottomHintWarningEvaluatorFactory(module);
  }

  /**
   * A null return from the module method raises a NullPointerException with this message.
   */
  public static BottomHintWarningEvaluator provideBottomHintWarningEvaluator(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBottomHintWarningEvaluator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
