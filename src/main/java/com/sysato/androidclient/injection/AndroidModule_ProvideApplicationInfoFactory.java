/*
 * Supplies ApplicationInfo by delegating to the module's provider method, using a Context obtained
 * from the injected Provider on each get() call.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideApplicationInfoFactory
    implements Factory<ApplicationInfo> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideApplicationInfoFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfo get() {
    // The Context is fetched anew for every call before the module is asked.
    return provideApplicationInfo(module, contextProvider.get());
  }

  public static AndroidModule_ProvideApplicationInfoFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideApplicationInfoFactory(module, contextProvider);
  }

  public static ApplicationInfo provideApplicationInfo(AndroidModule instance, Context context) {
    // Any null returned by the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideApplicationInfo(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
