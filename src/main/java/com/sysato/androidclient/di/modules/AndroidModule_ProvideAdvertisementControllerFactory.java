/*
 * Supplies an AdvertisementController by passing the Context from contextProvider to
 * AndroidModule.provideAdvertisementController. The module instance is fixed at construction. The
 * Context is fetched anew on every get(), so the module method runs each time a value is
 * requested.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.ads.AdvertisementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidModule_ProvideAdvertisementControllerFactory implements Factory<AdvertisementController> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAdvertisementControllerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisementController get() {
    return provideAdvertisementController(module, contextProvider.get());
  }

  /**
   * This static helper and the public constructor are equivalent ways to build the factory.
   */
  public static AndroidModule_ProvideAdvertisementControllerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAdvertisementControllerFactory(module, contextProvider);
  }

  public static AdvertisementController provideAdvertisementController(AndroidModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null controller never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementController(context));
  }
}
