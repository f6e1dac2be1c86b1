/*
 * Factory that builds an AdvertisementController through the module each time get() is invoked,
 * pulling the Context from its provider first. The static create and provide methods let callers
 * build the factory or invoke the module call without holding an instance of this class.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.ads.AdvertisementController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAdvertisementControllerFactory implements Factory<AdvertisementController> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAdvertisementControllerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisementController get() {
    return provideAdvertisementController(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAdvertisementControllerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAdvertisementControllerFactory(module, contextProvider);
  }

  public static AdvertisementController provideAdvertisementController(AndroidModule instance,
                                                                       Context context) {
    // A null from the module becomes a NullPointerException with the message below instead of a
    // null dependency passed onward.
    return Preconditions.checkNotNull(
        instance.provideAdvertisementController(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
