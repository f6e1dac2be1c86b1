/*
 * Dagger members injector that fills the injectable fields of an already constructed
 * RatingManager. It holds one provider per dependency, and injectMembers asks each provider for a
 * value and assigns it through the matching static inject method, in a fixed order. The static
 * inject methods write the fields directly, so those fields must be reachable from this package,
 * and each can also be called alone to set a single dependency.
 */
package com.sysato.androidclient.rating;

import android.content.SharedPreferences;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RatingManager_MembersInjector implements MembersInjector<RatingManager> {
  /**
   * One provider per injected field; whether repeated get() calls share an instance depends on how
   * each provider is scoped.
   */
  private final Provider<DayTimeUtils> dayTimeUtilsProvider;

  private final Provider<NetatmoBO> netatmoBOProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<AdFreeController> adFreeControllerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  private final Provider<RatingUsageResult> ratingUsageResultProvider;

  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<RatingEventTracking> trackingProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public RatingManager_MembersInjector(Provider<DayTimeUtils> dayTimeUtilsProvider,
      Provider<NetatmoBO> netatmoBOProvider, Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<RatingUsageResult> ratingUsageResultProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<RatingEventTracking> trackingProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    this.dayTimeUtilsProvider = dayTimeUtilsProvider;
    this.netatmoBOProvider = netatmoBOProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
    this.ratingUsageResultProvider = ratingUsageResultProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.trackingProvider = trackingProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it under the MembersInjector interface
   * type.
   */
  public static MembersInjector<RatingManager> create(
      Provider<DayTimeUtils> dayTimeUtilsProvider, Provider<NetatmoBO> netatmoBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider, Provider<AdFreeController> adFreeControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<RatingUsageResult> ratingUsageResultProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<RatingEventTracking> trackingProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    return new RatingManager_MembersInjector(dayTimeUtilsProvider, netatmoBOProvider, myFavoriteBOProvider, adFreeControllerProvider, sharedPreferencesProvider, ratingConfigStorageProvider, ratingUsageResultProvider, optimizelyCoreProvider, trackingProvider, inAppReviewHelperProvider);
  }

  @Override
  public void injectMembers(RatingManager instance) {
    // Each provider is called right before its field is set, so if one throws, the fields above it
    // are already assigned and the ones below are not; calling this again queries every provider
    // again.
    injectDayTimeUtils(instance, dayTimeUtilsProvider.get());
    injectNetatmoBO(instance, netatmoBOProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectRatingUsageResult(instance, ratingUsageResultProvider.get());
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes; the other
   * inject methods follow the same pattern.
   */
  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.dayTimeUtils")
  public static void injectDayTimeUtils(RatingManager instance, DayTimeUtils dayTimeUtils) {
    // Plain assignment with no null check; whatever the provider returned is stored.
    instance.dayTimeUtils = dayTimeUtils;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.netatmoBO")
  public static void injectNetatmoBO(RatingManager instance, NetatmoBO netatmoBO) {
    instance.netatmoBO = netatmoBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.myFavoriteBO")
  public static void injectMyFavoriteBO(RatingManager instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.adFreeController")
  public static void injectAdFreeController(RatingManager instance,
      AdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.sharedPreferences")
  public static void injectSharedPreferences(RatingManager instance,
      SharedPreferences sharedPreferences) {
    // RatingManager gets SharedPreferences here and also RatingConfigStorage, which holds
    // SharedPreferences from its own provider; whether both are the same instance depends on the
    // bindings.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.ratingConfigStorage")
  public static void injectRatingConfigStorage(RatingManager instance,
      RatingConfigStorage ratingConfigStorage) {
    instance.ratingConfigStorage = ratingConfigStorage;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.ratingUsageResult")
  public static void injectRatingUsageResult(RatingManager instance,
      RatingUsageResult ratingUsageResult) {
    instance.ratingUsageResult = ratingUsageResult;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.optimizelyCore")
  public static void injectOptimizelyCore(RatingManager instance, OptimizelyCoreImpl optimizelyCore) {
    // The parameter is the concrete OptimizelyCoreImpl type, so the provider must supply that
    // class itself.
    instance.optimizelyCore = optimizelyCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.tracking")
  public static void injectTracking(RatingManager instance, RatingEventTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.RatingManager.inAppReviewHelper")
  public static void injectInAppReviewHelper(RatingManager instance,
      InAppReviewHelper inAppReviewHelper) {
    // Last field set by injectMembers; once this runs, every field listed above holds a value from
    // the current call's providers.
    instance.inAppReviewHelper = inAppReviewHelper;
  }
}
