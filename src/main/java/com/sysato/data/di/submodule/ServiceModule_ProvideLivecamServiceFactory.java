/*
 * Creates LivecamService values through ServiceModule.provideLivecamService, with the
 * LivecamServiceImpl argument taken from implProvider at call time. create and the constructor
 * store the two collaborators. get() and the static method share the same module call and null
 * check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.service.livecam.LivecamServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideLivecamServiceFactory implements Factory<LivecamService> {
  private final ServiceModule module;

  /**
   * Queried once per get(), and the factory never stores what it returns.
   */
  private final Provider<LivecamServiceImpl> implProvider;

  public ServiceModule_ProvideLivecamServiceFactory(ServiceModule module,
      Provider<LivecamServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LivecamService get() {
    return provideLivecamService(module, implProvider.get());
  }

  public static ServiceModule_ProvideLivecamServiceFactory create(ServiceModule module,
      Provider<LivecamServiceImpl> implProvider) {
    return new ServiceModule_ProvideLivecamServiceFactory(module, implProvider);
  }

  public static LivecamService provideLivecamService(ServiceModule instance,
      LivecamServiceImpl impl) {
    // A null from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamService(impl));
  }
}
