/*
 * Assembles a SmartlookWrapper from an Android Context, an AppSettingsConfigService and
 * AnalyticsPreferences through AppModule.provideSmartlookWrapper. Three providers are held from
 * construction and read only when get() runs, in the order context, config service, preferences.
 * Each get() call repeats the lookups and the module call, because the recorded singleton scope is
 * not applied inside this class. The widget preferences factory in this package also takes a
 * SmartlookWrapper provider as one of its inputs.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.smartlook.SmartlookWrapper;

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
public final class AppModule_ProvideSmartlookWrapperFactory implements Factory<SmartlookWrapper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public AppModule_ProvideSmartlookWrapperFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
  }

  @Override
  public SmartlookWrapper get() {
    // Java evaluates these three get() calls left to right before the module method starts. A
    // failure in a later provider discards the values already fetched.
    return provideSmartlookWrapper(module, contextProvider.get(), appSettingsConfigServiceProvider.get(), analyticsPreferencesProvider.get());
  }

  public static AppModule_ProvideSmartlookWrapperFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    return new AppModule_ProvideSmartlookWrapperFactory(module, contextProvider, appSettingsConfigServiceProvider, analyticsPreferencesProvider);
  }

  public static SmartlookWrapper provideSmartlookWrapper(AppModule instance, Context context,
      AppSettingsConfigService appSettingsConfigService,
      AnalyticsPreferences analyticsPreferences) {
    // Throws NullPointerException when the module returns null, so no null wrapper reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartlookWrapper(context, appSettingsConfigService, analyticsPreferences));
  }
}
