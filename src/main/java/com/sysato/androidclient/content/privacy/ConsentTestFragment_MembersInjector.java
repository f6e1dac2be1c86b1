/*
 * Fills the injected fields of a ConsentTestFragment from four providers. The constructor, or
 * create, only stores the providers. On each call, injectMembers asks every provider for one value
 * and assigns it. The ad controller and location cache go first, through
 * PageFragment_MembersInjector, and then usercentricsPreference and context are set directly. Each
 * static inject method sets a single field, so it can be used on its own when a value is already
 * at hand.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.location.LocationCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentTestFragment_MembersInjector implements MembersInjector<ConsentTestFragment> {
  // The providers are kept rather than resolved when this object is built. Every injectMembers
  // call invokes get on each of them, so whether fragments share instances depends on the
  // providers passed in.
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private final Provider<Context> contextProvider;

  public ConsentTestFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<Context> contextProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ConsentTestFragment> create(
      Provider<AdController> adControllerProvider, Provider<LocationCache> locationCacheProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<Context> contextProvider) {
    return new ConsentTestFragment_MembersInjector(adControllerProvider, locationCacheProvider, usercentricsPreferenceProvider, contextProvider);
  }

  @Override
  public void injectMembers(ConsentTestFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    // These fields are assigned directly, which works because this class is in the same package as
    // ConsentTestFragment.
    injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // The annotation names the exact field this method writes.
  @InjectedFieldSignature("com.sysato.androidclient.content.privacy.ConsentTestFragment.usercentricsPreference")
  public static void injectUsercentricsPreference(ConsentTestFragment instance,
      UsercentricsPreference usercentricsPreference) {
    instance.usercentricsPreference = usercentricsPreference;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.privacy.ConsentTestFragment.context")
  public static void injectContext(ConsentTestFragment instance, Context context) {
    instance.context = context;
  }
}
