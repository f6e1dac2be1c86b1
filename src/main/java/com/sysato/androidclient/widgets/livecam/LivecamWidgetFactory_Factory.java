/*
 * Dagger-generated provider for LivecamWidgetFactory, built from three providers: the context, the
 * settings store and the resolver. get() asks each provider for a value and calls the
 * package-private constructor through newInstance. The singleton scope appears here only as
 * metadata, so this class keeps no instance and each get() returns a new one.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import com.sysato.androidclient.widgets.livecam.settings.LivecamWidgetSettingsBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivecamWidgetFactory_Factory implements Factory<LivecamWidgetFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LivecamWidgetSettingsBO> settingsBOProvider;

  private final Provider<LivecamWidgetResolver> resolverProvider;

  public LivecamWidgetFactory_Factory(Provider<Context> contextProvider,
      Provider<LivecamWidgetSettingsBO> settingsBOProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    this.contextProvider = contextProvider;
    this.settingsBOProvider = settingsBOProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public LivecamWidgetFactory get() {
    // The providers are read in constructor order: context, then settings store, then resolver.
    return newInstance(contextProvider.get(), settingsBOProvider.get(), resolverProvider.get());
  }

  // Wraps the three providers without resolving any of them; values are fetched only when get()
  // runs.
  public static LivecamWidgetFactory_Factory create(Provider<Context> contextProvider,
      Provider<LivecamWidgetSettingsBO> settingsBOProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    return new LivecamWidgetFactory_Factory(contextProvider, settingsBOProvider, resolverProvider);
  }

  // Builds a factory from values that are already resolved, without going through the providers.
  public static LivecamWidgetFactory newInstance(Context context,
      LivecamWidgetSettingsBO settingsBO, LivecamWidgetResolver resolver) {
    return new LivecamWidgetFactory(context, settingsBO, resolver);
  }
}
