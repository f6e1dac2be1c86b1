/*
 * Dagger MembersInjector that fills MaplyFragment's @Inject fields from eight providers.
 * injectMembers first sets the two superclass fields through
 * DeprecatedPageFragment_MembersInjector, then the six fields declared in MaplyFragment, calling
 * get() on each provider every time it injects. The static inject methods assign the fields
 * directly, which works only because those fields are not private and this class shares
 * MaplyFragment's package. Injection has to happen before onCreateCustom, which reads
 * sharedPreferences and trackingInterface.
 */
package com.sysato.androidclient.content.maplysupport;

import android.content.SharedPreferences;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.DeprecatedPageFragment_MembersInjector;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaplyFragment_MembersInjector implements MembersInjector<MaplyFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<MaplyPreferences> maplyPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  /**
   * Providers are kept, not their values, so each injectMembers call obtains fresh results from
   * get().
   */
  public MaplyFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<MaplyPreferences> maplyPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider) {
    this.adControllerProvider = adControllerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.maplyPreferencesProvider = maplyPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MaplyFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<MaplyPreferences> maplyPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider) {
    return new MaplyFragment_MembersInjector(adControllerProvider, interstitialAdManagerProvider, sharedPreferencesProvider, locationFacadeProvider, myFavoriteBOProvider, maplyPreferencesProvider, trackingInterfaceProvider, optimizelyCoreProvider);
  }

  /**
   * Whether get() returns a shared or a new instance depends on each binding's scope; this class
   * caches nothing.
   */
  @Override
  public void injectMembers(MaplyFragment instance) {
    DeprecatedPageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    DeprecatedPageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectMaplyPreferences(instance, maplyPreferencesProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
  }

  /**
   * The annotation records the target field by its fully qualified name; the assignment writes the
   * field directly with no setter in between.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyFragment.sharedPreferences")
  public static void injectSharedPreferences(MaplyFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyFragment.locationFacade")
  public static void injectLocationFacade(MaplyFragment instance, LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyFragment.myFavoriteBO")
  public static void injectMyFavoriteBO(MaplyFragment instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyFragment.maplyPreferences")
  public static void injectMaplyPreferences(MaplyFragment instance,
      MaplyPreferences maplyPreferences) {
    instance.maplyPreferences = maplyPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyFragment.trackingInterface")
  public static void injectTrackingInterface(MaplyFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyFragment.optimizelyCore")
  public static void injectOptimizelyCore(MaplyFragment instance,
      OptimizelyCoreImpl optimizelyCore) {
    instance.optimizelyCore = optimizelyCore;
  }
}
