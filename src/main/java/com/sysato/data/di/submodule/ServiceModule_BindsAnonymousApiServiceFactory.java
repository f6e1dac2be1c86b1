/*
 * Hands AnonymousTrackingService to Dagger by routing an AnonymousTrackingServiceImpl through
 * ServiceModule. get() pulls the implementation from its provider at call time. The static
 * bindsAnonymousApiService then asks the module to turn it into the interface type and null-checks
 * the result. Building the factory resolves nothing.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.anonymous.AnonymousTrackingService;
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_BindsAnonymousApiServiceFactory implements Factory<AnonymousTrackingService> {
  private final ServiceModule module;

  /**
   * Resolved lazily: get() calls this provider each time, so no implementation is needed when the
   * factory is created.
   */
  private final Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceImplProvider;

  public ServiceModule_BindsAnonymousApiServiceFactory(ServiceModule module,
      Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceImplProvider) {
    this.module = module;
    this.anonymousTrackingServiceImplProvider = anonymousTrackingServiceImplProvider;
  }

  @Override
  public AnonymousTrackingService get() {
    return bindsAnonymousApiService(module, anonymousTrackingServiceImplProvider.get());
  }

  public static ServiceModule_BindsAnonymousApiServiceFactory create(ServiceModule module,
      Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceImplProvider) {
    return new ServiceModule_BindsAnonymousApiServiceFactory(module, anonymousTrackingServiceImplProvider);
  }

  public static AnonymousTrackingService bindsAnonymousApiService(ServiceModule instance,
      AnonymousTrackingServiceImpl anonymousTrackingServiceImpl) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching the object that requested the service.
    return Preconditions.checkNotNullFromProvides(instance.bindsAnonymousApiService(anonymousTrackingServiceImpl));
  }
}
