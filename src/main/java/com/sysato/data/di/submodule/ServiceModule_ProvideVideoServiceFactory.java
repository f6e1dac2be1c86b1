/*
 * Produces VideoService by calling ServiceModule.provideVideoService with a VideoServiceImpl taken
 * from implProvider. The two final fields are set once. get() reads both and forwards to the
 * static method, which fails with a NullPointerException if the module returns null.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.video.VideoService;
import com.sysato.data.service.video.VideoServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as Singleton, yet nothing in this class caches the result, so repeated
 * get() calls build it again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final ServiceModule module;

  private final Provider<VideoServiceImpl> implProvider;

  public ServiceModule_ProvideVideoServiceFactory(ServiceModule module,
      Provider<VideoServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VideoService get() {
    return provideVideoService(module, implProvider.get());
  }

  public static ServiceModule_ProvideVideoServiceFactory create(ServiceModule module,
      Provider<VideoServiceImpl> implProvider) {
    return new ServiceModule_ProvideVideoServiceFactory(module, implProvider);
  }

  public static VideoService provideVideoService(ServiceModule instance, VideoServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(impl));
  }
}
