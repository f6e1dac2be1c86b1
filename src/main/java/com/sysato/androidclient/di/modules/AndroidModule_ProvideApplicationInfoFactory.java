/*
 * Derives an ApplicationInfo from a Context through AndroidModule.provideApplicationInfo and
 * rejects null. Construction stores the module and the Context provider, and get combines them
 * each time it is called.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;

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
public final class AndroidModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  // Stores both arguments unchanged. No Context is requested until get runs.
  public AndroidModule_ProvideApplicationInfoFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfo get() {
    // Takes two steps: fetch the Context, then call the static helper. If the Context provider
    // throws, the module is never called.
    return provideApplicationInfo(module, contextProvider.get());
  }

  public static AndroidModule_ProvideApplicationInfoFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideApplicationInfoFactory(module, contextProvider);
  }

  public static ApplicationInfo provideApplicationInfo(AndroidModule instance, Context context) {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInfo(context));
  }
}
