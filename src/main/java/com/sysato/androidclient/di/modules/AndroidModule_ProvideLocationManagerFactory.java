/*
 * Supplies LocationManager by passing the Context from its provider to the module's
 * provideLocationManager each time get() is called.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.location.LocationManager;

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
    "rawtypes"
})
public final class AndroidModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideLocationManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideLocationManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  // Usable without a factory when the module and Context are already in hand.
  // checkNotNullFromProvides throws a NullPointerException instead of returning null, so a module
  // method that yields null fails here rather than later at the point of use.
  public static LocationManager provideLocationManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
