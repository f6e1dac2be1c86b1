/*
 * Binds the PushManager type to a PushManagerImpl. get() resolves the implementation from its
 * provider and passes it to NotificationModule.providePushManager, and the non-null result is
 * returned as a PushManager.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.push.PushManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded so the component can keep one PushManager, but this class itself
 * repeats the provider lookup and the module call on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private final NotificationModule module;

  // Requests the concrete implementation, which is handed to the module so it can be exposed under
  // the PushManager type.
  private final Provider<PushManagerImpl> pushManagerImplProvider;

  public NotificationModule_ProvidePushManagerFactory(NotificationModule module,
      Provider<PushManagerImpl> pushManagerImplProvider) {
    this.module = module;
    this.pushManagerImplProvider = pushManagerImplProvider;
  }

  @Override
  public PushManager get() {
    return providePushManager(module, pushManagerImplProvider.get());
  }

  public static NotificationModule_ProvidePushManagerFactory create(NotificationModule module,
      Provider<PushManagerImpl> pushManagerImplProvider) {
    return new NotificationModule_ProvidePushManagerFactory(module, pushManagerImplProvider);
  }

  public static PushManager providePushManager(NotificationModule instance,
      PushManagerImpl pushManagerImpl) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePushManager(pushManagerImpl));
  }
}
