/*
 * Supplies PackageInfo: get() resolves the Context provider, passes the Context to the module's
 * providePackageInfo and returns the result only if it is not null.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.content.pm.PackageInfo;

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
public final class AndroidModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  // Neither argument is checked, so a null module or provider shows up as a NullPointerException
  // on the first get(), not here.
  public AndroidModule_ProvidePackageInfoFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Each call resolves the Context again, so a provider that returns a different Context changes
  // which Context the module method sees.
  @Override
  public PackageInfo get() {
    return providePackageInfo(module, contextProvider.get());
  }

  public static AndroidModule_ProvidePackageInfoFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePackageInfoFactory(module, contextProvider);
  }

  public static PackageInfo providePackageInfo(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageInfo(context));
  }
}
