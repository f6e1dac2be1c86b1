/*
 * Supplies CompliantConsentUtils directly from AppModule.provideComplientConsentUtils. That method
 * takes no arguments, so the factory holds only the module. Because the scope metadata is empty,
 * each get() calls the module method again and returns the result after a null check.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.shared.privacy.consentmanager.CompliantConsentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideComplientConsentUtilsFactory implements Factory<CompliantConsentUtils> {
  private final AppModule module;

  // Only the module is needed, because the provision method takes no dependencies.
  public AppModule_ProvideComplientConsentUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompliantConsentUtils get() {
    // Each call goes back to the module, so whether the same object is returned every time is
    // decided by AppModule.
    return provideComplientConsentUtils(module);
  }

  public static AppModule_ProvideComplientConsentUtilsFactory create(AppModule module) {
    return new AppModule_ProvideComplientConsentUtilsFactory(module);
  }

  public static CompliantConsentUtils provideComplientConsentUtils(AppModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideComplientConsentUtils());
  }
}
