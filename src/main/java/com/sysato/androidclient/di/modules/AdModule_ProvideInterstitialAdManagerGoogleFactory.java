/*
 * Turns a GoogleInterstitialAdManager into the InterstitialAdManager binding through
 * AdModule.provideInterstitialAdManagerGoogle. Other code asks for the interface, while the
 * provider here supplies the GoogleInterstitialAdManager class. Changing the implementation
 * therefore means changing the module method and this factory's provider type together.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;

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
public final class AdModule_ProvideInterstitialAdManagerGoogleFactory implements Factory<InterstitialAdManager> {
  private final AdModule module;

  // Provider of the concrete manager. get() calls it once on each call.
  private final Provider<GoogleInterstitialAdManager> interstitialAdManagerGoogleProvider;

  public AdModule_ProvideInterstitialAdManagerGoogleFactory(AdModule module,
      Provider<GoogleInterstitialAdManager> interstitialAdManagerGoogleProvider) {
    this.module = module;
    this.interstitialAdManagerGoogleProvider = interstitialAdManagerGoogleProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // Fetches the concrete manager and returns whatever the module method makes of it.
    return provideInterstitialAdManagerGoogle(module, interstitialAdManagerGoogleProvider.get());
  }

  public static AdModule_ProvideInterstitialAdManagerGoogleFactory create(AdModule module,
      Provider<GoogleInterstitialAdManager> interstitialAdManagerGoogleProvider) {
    return new AdModule_ProvideInterstitialAdManagerGoogleFactory(module, interstitialAdManagerGoogleProvider);
  }

  // Static form for callers that already hold the module and the concrete manager. It applies the
  // same null check as get().
  public static InterstitialAdManager provideInterstitialAdManagerGoogle(AdModule instance,
      GoogleInterstitialAdManager interstitialAdManagerGoogle) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdManagerGoogle(interstitialAdManagerGoogle));
  }
}
