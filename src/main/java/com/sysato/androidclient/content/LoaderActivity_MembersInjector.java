/*
 * Fills the trackingInterface and appSessionManager fields of a LoaderActivity that already
 * exists. injectMembers takes one value from each Provider and routes it through the matching
 * static setter. The setters write the fields directly and can be called alone.
 */
package com.sysato.androidclient.content;

import com.sysato.shared.session.AppSessionManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class LoaderActivity_MembersInjector implements MembersInjector<LoaderActivity> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  public LoaderActivity_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
  }

  public static MembersInjector<LoaderActivity> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    // Stores the providers only. Values are requested later, once per injectMembers call.
    return new LoaderActivity_MembersInjector(trackingInterfaceProvider, appSessionManagerProvider);
  }

  @Override
  public void injectMembers(LoaderActivity instance) {
    // Tracking is assigned first, then the session manager. If the tracking provider throws, the
    // session manager field is left as it was.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.LoaderActivity.trackingInterface")
  public static void injectTrackingInterface(LoaderActivity instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.LoaderActivity.appSessionManager")
  public static void injectAppSessionManager(LoaderActivity instance,
      AppSessionManager appSessionManager) {
    // Plain field write. A null argument is stored as given, and a later call replaces the earlier
    // value.
    instance.appSessionManager = appSessionManager;
  }
}
