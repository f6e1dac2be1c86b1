/*
 * Fills the four injected fields of an OptimizelyFragment. The ad controller and location cache
 * belong to the page fragment base and are set through PageFragment_MembersInjector. The
 * Optimizely core and the Context are set by this class's own static setters. Providers are
 * captured once, and injectMembers calls get() on each of them every time it runs.
 */
package com.sysato.androidclient.boarding.debug;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizelyFragment_MembersInjector implements MembersInjector<OptimizelyFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<OptimizelyCoreImpl> optimizelyProvider;

  private final Provider<Context> contextProvider;

  public OptimizelyFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<OptimizelyCoreImpl> optimizelyProvider, Provider<Context> contextProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.optimizelyProvider = optimizelyProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OptimizelyFragment> create(
      Provider<AdController> adControllerProvider, Provider<LocationCache> locationCacheProvider,
      Provider<OptimizelyCoreImpl> optimizelyProvider, Provider<Context> contextProvider) {
    return new OptimizelyFragment_MembersInjector(adControllerProvider, locationCacheProvider, optimizelyProvider, contextProvider);
  }

  @Override
  public void injectMembers(OptimizelyFragment instance) {
    // Injection must finish before getData runs, since getData reads the optimizely field without
    // a null check.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectOptimizely(instance, optimizelyProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // The static setters assign the fragment's fields directly, which compiles only because those
  // fields are package-private and in this same package.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.debug.OptimizelyFragment.optimizely")
  public static void injectOptimizely(OptimizelyFragment instance,
      OptimizelyCoreImpl optimizely) {
    instance.optimizely = optimizely;
  }

  // Stores whatever Context the provider supplies; which context that is depends on the
  // component's bindings.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.debug.OptimizelyFragment.context")
  public static void injectContext(OptimizelyFragment instance, Context context) {
    instance.context = context;
  }
}
