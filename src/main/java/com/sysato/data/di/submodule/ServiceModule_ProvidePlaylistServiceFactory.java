/*
 * Maps a PlaylistServiceImpl to the PlaylistService returned to callers via
 * ServiceModule.providePlaylistService. Its only state is the module and implProvider, both final
 * and set at construction. A factory can therefore be shared, but it still runs the module method
 * on each get().
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.data.service.playlist.PlaylistServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvidePlaylistServiceFactory implements Factory<PlaylistService> {
  private final ServiceModule module;

  private final Provider<PlaylistServiceImpl> implProvider;

  public ServiceModule_ProvidePlaylistServiceFactory(ServiceModule module,
      Provider<PlaylistServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PlaylistService get() {
    return providePlaylistService(module, implProvider.get());
  }

  public static ServiceModule_ProvidePlaylistServiceFactory create(ServiceModule module,
      Provider<PlaylistServiceImpl> implProvider) {
    return new ServiceModule_ProvidePlaylistServiceFactory(module, implProvider);
  }

  public static PlaylistService providePlaylistService(ServiceModule instance,
      PlaylistServiceImpl impl) {
    // checkNotNullFromProvides returns its argument when it is non-null and throws
    // NullPointerException otherwise, so a module returning null fails here.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistService(impl));
  }
}
