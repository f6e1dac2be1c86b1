/*
 * Supplies a WcomLocationRepository to Dagger by pulling an Android Context, a WcomlocateConfig
 * and a WcomLocationEntryDataSource from their providers and handing them to
 * AppModule.provideLocationDataSource. The constructor only stores the providers, so nothing is
 * resolved until get() runs. Every get() call asks each provider again and invokes the module
 * method again. The singleton scope is only recorded as metadata here, so any reuse of one
 * repository instance must come from whatever wraps this factory.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.location.datasource.WcomLocationEntryDataSource;
import com.sysato.location.repository.WcomLocationRepository;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;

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
public final class AppModule_ProvideLocationDataSourceFactory implements Factory<WcomLocationRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<WcomLocationEntryDataSource> locationEntryDataSourceProvider;

  public AppModule_ProvideLocationDataSourceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationEntryDataSource> locationEntryDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.locationEntryDataSourceProvider = locationEntryDataSourceProvider;
  }

  @Override
  public WcomLocationRepository get() {
    // Java evaluates the arguments left to right, so the context provider is queried first and the
    // entry data source last. An exception from any provider aborts the call before the module
    // method runs.
    return provideLocationDataSource(module, contextProvider.get(), configProvider.get(), locationEntryDataSourceProvider.get());
  }

  public static AppModule_ProvideLocationDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationEntryDataSource> locationEntryDataSourceProvider) {
    return new AppModule_ProvideLocationDataSourceFactory(module, contextProvider, configProvider, locationEntryDataSourceProvider);
  }

  public static WcomLocationRepository provideLocationDataSource(AppModule instance,
      Context context, WcomlocateConfig config,
      WcomLocationEntryDataSource locationEntryDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDataSource(context, config, locationEntryDataSource));
  }
}
