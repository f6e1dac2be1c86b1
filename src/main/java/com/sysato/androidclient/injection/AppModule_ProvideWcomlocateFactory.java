/*
 * Builds Wcomlocate from four dependencies. get() resolves Context, WcomlocateConfig, LocationSink
 * and LocationFacade from their providers, in argument order, and passes them with the stored
 * AppModule to provideWcomlocate. That helper calls the module and rejects null. This factory
 * caches nothing, so each get() repeats all four lookups and the module call.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.location.LocationFacade;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.Wcomlocate;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWcomlocateFactory implements Factory<Wcomlocate> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The fields hold Providers rather than resolved values, so dependencies are looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<LocationSink> sinkProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  public AppModule_ProvideWcomlocateFactory(AppModule module, Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider, Provider<LocationSink> sinkProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sinkProvider = sinkProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public Wcomlocate get() {
    // Java evaluates arguments left to right, so contextProvider is queried first. If any provider
    // throws, the later ones and the module are never reached.
    return provideWcomlocate(module, contextProvider.get(), configProvider.get(), sinkProvider.get(), locationFacadeProvider.get());
  }

  public static AppModule_ProvideWcomlocateFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<WcomlocateConfig> configProvider,
      Provider<LocationSink> sinkProvider, Provider<LocationFacade> locationFacadeProvider) {
    return new AppModule_ProvideWcomlocateFactory(module, contextProvider, configProvider, sinkProvider, locationFacadeProvider);
  }

  public static Wcomlocate provideWcomlocate(AppModule instance, Context context,
      WcomlocateConfig config, LocationSink sink, LocationFacade locationFacade) {
    return Preconditions.checkNotNull(instance.provideWcomlocate(context, config, sink, locationFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
