/*
 * Fills the appSessionManager, helper and tracking fields of a ReviewLoadingScreenActivity from
 * three providers. injectMembers fetches one value per provider and assigns it through the
 * matching static setter, in this order: session manager, display helper, tracking. The setters
 * are public, so each field can also be set on its own.
 */
package com.sysato.androidclient.review.loadingscreen;

import com.sysato.shared.session.AppSessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReviewLoadingScreenActivity_MembersInjector implements MembersInjector<ReviewLoadingScreenActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether two activities share an instance
   * depends on the provider's scope.
   */
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ReviewDisplayHelper> helperProvider;

  private final Provider<ReviewLoadingScreenEventTracking> trackingProvider;

  public ReviewLoadingScreenActivity_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ReviewDisplayHelper> helperProvider,
      Provider<ReviewLoadingScreenEventTracking> trackingProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.helperProvider = helperProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<ReviewLoadingScreenActivity> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ReviewDisplayHelper> helperProvider,
      Provider<ReviewLoadingScreenEventTracking> trackingProvider) {
    return new ReviewLoadingScreenActivity_MembersInjector(appSessionManagerProvider, helperProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ReviewLoadingScreenActivity instance) {
    // Injection runs on an activity that already exists, so these fields stay null until this
    // method runs, and code that reads them earlier sees null.
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectHelper(instance, helperProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.review.loadingscreen.ReviewLoadingScreenActivity.appSessionManager")
  public static void injectAppSessionManager(ReviewLoadingScreenActivity instance,
      AppSessionManager appSessionManager) {
    // Assigns directly with no null check, so a provider that returns null leaves the field null.
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.review.loadingscreen.ReviewLoadingScreenActivity.helper")
  public static void injectHelper(ReviewLoadingScreenActivity instance, ReviewDisplayHelper helper) {
    instance.helper = helper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.review.loadingscreen.ReviewLoadingScreenActivity.tracking")
  public static void injectTracking(ReviewLoadingScreenActivity instance,
      ReviewLoadingScreenEventTracking tracking) {
    instance.tracking = tracking;
  }
}
