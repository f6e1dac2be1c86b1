/*
 * Adapts the PreferencesModule method that provides ReviewPreferences to Dagger's Factory
 * interface. The factory keeps the module instance plus providers for Context and TalsanoCore. get
 * resolves both providers and hands them to the static provideReviewPreferences, which calls the
 * module and rejects a null result. create and the constructor are equivalent ways to build the
 * factory.
 */
package com.sysato.data.di.submodule;

import android.content.Context;

import com.sysato.data.interfaces.ReviewPreferences;
import com.sysato.tracking.talsano.TalsanoCore;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PreferencesModule_ProvideReviewPreferencesFactory implements Factory<ReviewPreferences> {
  // The module whose provideReviewPreferences method does the real construction; the same module
  // instance is reused on every get call.
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  public PreferencesModule_ProvideReviewPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider, Provider<TalsanoCore> talsanoCoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
  }

  @Override
  public ReviewPreferences get() {
    // Both providers are resolved on each call in argument order, Context before TalsanoCore. If
    // the Context provider throws, TalsanoCore is never requested.
    return provideReviewPreferences(module, contextProvider.get(), talsanoCoreProvider.get());
  }

  public static PreferencesModule_ProvideReviewPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider, Provider<TalsanoCore> talsanoCoreProvider) {
    return new PreferencesModule_ProvideReviewPreferencesFactory(module, contextProvider, talsanoCoreProvider);
  }

  public static ReviewPreferences provideReviewPreferences(PreferencesModule instance,
      Context context, TalsanoCore talsanoCore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ReviewPreferences never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewPreferences(context, talsanoCore));
  }
}
