/*
 * Dagger injector that fills a SkiDebugInfoFragment's fields from three providers. The ad
 * controller and location cache are set through the static helpers of
 * PageFragment_MembersInjector. The ski data provider is written straight to the fragment's
 * package-private field. Each injectMembers call calls get() on every provider, so how each
 * binding is scoped decides whether instances are shared between fragments.
 */
package com.sysato.androidclient.snow.debug;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.snow.data.SkiDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkiDebugInfoFragment_MembersInjector implements MembersInjector<SkiDebugInfoFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<SkiDataProvider> skiDataProvider;

  // The providers are only stored here, and nothing is fetched from them until injectMembers runs.
  public SkiDebugInfoFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider, Provider<SkiDataProvider> skiDataProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.skiDataProvider = skiDataProvider;
  }

  public static MembersInjector<SkiDebugInfoFragment> create(
      Provider<AdController> adControllerProvider, Provider<LocationCache> locationCacheProvider,
      Provider<SkiDataProvider> skiDataProvider) {
    // Static factory that does the same as the constructor, so callers can keep the
    // MembersInjector interface type.
    return new SkiDebugInfoFragment_MembersInjector(adControllerProvider, locationCacheProvider, skiDataProvider);
  }

  @Override
  public void injectMembers(SkiDebugInfoFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectSkiDataProvider(instance, skiDataProvider.get());
  }

  // The annotation names the target field, and the direct assignment compiles only because this
  // injector is in the same package as the fragment's package-private field.
  @InjectedFieldSignature("com.sysato.androidclient.snow.debug.SkiDebugInfoFragment.skiDataProvider")
  public static void injectSkiDataProvider(SkiDebugInfoFragment instance,
      SkiDataProvider skiDataProvider) {
    instance.skiDataProvider = skiDataProvider;
  }
}
