/*
 * Produces the InfoItemsService binding. get() obtains an InfoItemsServiceImpl from implProvider,
 * then ServiceModule.provideInfoItemService turns it into the InfoItemsService returned to
 * callers. Construction only stores the module and provider, so nothing is built until get() is
 * called.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.infoitems.InfoItemsService;
import com.sysato.data.service.infoitems.InfoItemsServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideInfoItemServiceFactory implements Factory<InfoItemsService> {
  private final ServiceModule module;

  private final Provider<InfoItemsServiceImpl> implProvider;

  public ServiceModule_ProvideInfoItemServiceFactory(ServiceModule module,
      Provider<InfoItemsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InfoItemsService get() {
    // A new impl is requested on every call, and whether it is the same object each time is up to
    // implProvider.
    return provideInfoItemService(module, implProvider.get());
  }

  public static ServiceModule_ProvideInfoItemServiceFactory create(ServiceModule module,
      Provider<InfoItemsServiceImpl> implProvider) {
    return new ServiceModule_ProvideInfoItemServiceFactory(module, implProvider);
  }

  public static InfoItemsService provideInfoItemService(ServiceModule instance,
      InfoItemsServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoItemService(impl));
  }
}
