/*
 * Yields the app's own PackageInfo through the module. A RuntimeException thrown there for an
 * unknown package passes straight through get() to the caller.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePackageInfoFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInfo get() {
    // Each call takes a fresh Context from the provider before delegating.
    return providePackageInfo(module, contextProvider.get());
  }

  public static AndroidModule_ProvidePackageInfoFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePackageInfoFactory(module, contextProvider);
  }

  public static PackageInfo providePackageInfo(AndroidModule instance, Context context) {
    // The non-null check adds a NullPointerException path on top of the module's own exception.
    return Preconditions.checkNotNull(
        instance.providePackageInfo(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
