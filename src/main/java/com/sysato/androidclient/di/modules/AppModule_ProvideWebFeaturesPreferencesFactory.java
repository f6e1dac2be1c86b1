/*
 * Produces WebFeaturesPreferences from an Android Context by calling
 * AppModule.provideWebFeaturesPreferences. The context provider is kept from construction and read
 * only when get() runs. Each call repeats the lookup and the module call, since the singleton
 * scope is metadata and is not applied inside this class.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.content.webapp.features.WebFeaturesPreferences;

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
public final class AppModule_ProvideWebFeaturesPreferencesFactory implements Factory<WebFeaturesPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWebFeaturesPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebFeaturesPreferences get() {
    return provideWebFeaturesPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideWebFeaturesPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWebFeaturesPreferencesFactory(module, contextProvider);
  }

  public static WebFeaturesPreferences provideWebFeaturesPreferences(AppModule instance,
      Context context) {
    // A null return from the module is turned into NullPointerException, so dependents never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebFeaturesPreferences(context));
  }
}
