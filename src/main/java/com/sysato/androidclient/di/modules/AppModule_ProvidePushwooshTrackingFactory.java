/*
 * Binds PushwooshTrackingImpl to the PushwooshTracking type by passing the provider's instance
 * through AppModule.providePushwooshTracking. The constructor only keeps the two references; the
 * dependency lookup and the module call both happen on each get().
 */
package com.sysato.androidclient.di.modules;

import com.sysato.tracking.push.PushwooshTracking;
import com.sysato.tracking.push.PushwooshTrackingImpl;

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
public final class AppModule_ProvidePushwooshTrackingFactory implements Factory<PushwooshTracking> {
  private final AppModule module;

  private final Provider<PushwooshTrackingImpl> pushwooshTrackingImplProvider;

  public AppModule_ProvidePushwooshTrackingFactory(AppModule module,
      Provider<PushwooshTrackingImpl> pushwooshTrackingImplProvider) {
    this.module = module;
    this.pushwooshTrackingImplProvider = pushwooshTrackingImplProvider;
  }

  @Override
  public PushwooshTracking get() {
    return providePushwooshTracking(module, pushwooshTrackingImplProvider.get());
  }

  public static AppModule_ProvidePushwooshTrackingFactory create(AppModule module,
      Provider<PushwooshTrackingImpl> pushwooshTrackingImplProvider) {
    return new AppModule_ProvidePushwooshTrackingFactory(module, pushwooshTrackingImplProvider);
  }

  // Being static, this lets a caller holding an AppModule and a ready PushwooshTrackingImpl get
  // the binding without building a factory. The null check below applies on both routes, so a null
  // from the module throws NullPointerException either way.
  public static PushwooshTracking providePushwooshTracking(AppModule instance,
      PushwooshTrackingImpl pushwooshTrackingImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePushwooshTracking(pushwooshTrackingImpl));
  }
}
