/*
 * Supplies the DisplayAdManager binding by passing a DisplayAdManagerImpl from its provider
 * through AdModule.provideAdSdk. The static provideAdSdk performs the same step without a factory
 * object. A null result from the module method fails when the binding is provided, so null is
 * never passed on.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.ads.display.DisplayAdManager;
import com.sysato.ads.display.DisplayAdManagerImpl;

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
public final class AdModule_ProvideAdSdkFactory implements Factory<DisplayAdManager> {
  private final AdModule module;

  private final Provider<DisplayAdManagerImpl> adSdkGoogleProvider;

  public AdModule_ProvideAdSdkFactory(AdModule module,
      Provider<DisplayAdManagerImpl> adSdkGoogleProvider) {
    this.module = module;
    this.adSdkGoogleProvider = adSdkGoogleProvider;
  }

  @Override
  public DisplayAdManager get() {
    // The implementation is fetched from the provider on every call, because this factory caches
    // nothing.
    return provideAdSdk(module, adSdkGoogleProvider.get());
  }

  public static AdModule_ProvideAdSdkFactory create(AdModule module,
      Provider<DisplayAdManagerImpl> adSdkGoogleProvider) {
    return new AdModule_ProvideAdSdkFactory(module, adSdkGoogleProvider);
  }

  public static DisplayAdManager provideAdSdk(AdModule instance,
      DisplayAdManagerImpl adSdkGoogle) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdSdk(adSdkGoogle));
  }
}
