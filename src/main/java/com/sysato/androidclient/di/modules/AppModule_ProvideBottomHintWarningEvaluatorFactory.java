/*
 * Supplies BottomHintWarningEvaluator instances for the dependency graph by calling the stored
 * AppModule's provider method; it needs no other dependencies.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBottomHintWarningEvaluatorFactory implements Factory<BottomHintWarningEvaluator> {
  private final AppModule module;

  public AppModule_ProvideBottomHintWarningEvaluatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BottomHintWarningEvaluator get() {
    // Each call reaches the module method again; whether one instance is reused depends on the
    // module method or the graph's scoping, not on this factory.
    return provideBottomHintWarningEvaluator(module);
  }

  public static AppModule_ProvideBottomHintWarningEvaluatorFactory create(AppModule module) {
    return new AppModule_ProvideBottomHintWarningEvaluatorFactory(module);
  }

  public static BottomHintWarningEvaluator provideBottomHintWarningEvaluator(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomHintWarningEvaluator());
  }
}
