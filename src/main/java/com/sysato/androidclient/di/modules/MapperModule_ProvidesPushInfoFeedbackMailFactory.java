/*
 * Produces a PropertyProvider by passing the injected manager to
 * MapperModule.providesPushInfoFeedbackMail. get() resolves the manager first, and the static
 * helper then calls the module and rejects a null result.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.push.pushwoosh.PushwooshManager;
import com.sysato.shared.userproperty.PropertyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding type is the general PropertyProvider with no qualifier, so this factory answers
 * plain PropertyProvider requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapperModule_ProvidesPushInfoFeedbackMailFactory implements Factory<PropertyProvider> {
  private final MapperModule module;

  private final Provider<PushwooshManager> pushwooshManagerProvider;

  public MapperModule_ProvidesPushInfoFeedbackMailFactory(MapperModule module,
      Provider<PushwooshManager> pushwooshManagerProvider) {
    this.module = module;
    this.pushwooshManagerProvider = pushwooshManagerProvider;
  }

  @Override
  public PropertyProvider get() {
    // The manager is fetched again from its provider each time and the module method runs again,
    // because nothing here caches the result.
    return providesPushInfoFeedbackMail(module, pushwooshManagerProvider.get());
  }

  public static MapperModule_ProvidesPushInfoFeedbackMailFactory create(MapperModule module,
      Provider<PushwooshManager> pushwooshManagerProvider) {
    return new MapperModule_ProvidesPushInfoFeedbackMailFactory(module, pushwooshManagerProvider);
  }

  public static PropertyProvider providesPushInfoFeedbackMail(MapperModule instance,
      PushwooshManager pushwooshManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPushInfoFeedbackMail(pushwooshManager));
  }
}
