/*
 * Fills the injected fields of a LiveLoaderActivity from three providers stored at construction.
 * trackingInterface and appSessionManager are set through the static methods of
 * LoaderActivity_MembersInjector, and only livecamService is written by this class. Every
 * injectMembers call asks each provider again, so whether objects are shared depends on the scopes
 * of the bindings.
 */
package com.sysato.androidclient.content.media.live;

import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveLoaderActivity_MembersInjector implements MembersInjector<LiveLoaderActivity> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<LivecamService> livecamServiceProvider;

  /**
   * The providers are kept as given. A null one fails at the first injectMembers call.
   */
  public LiveLoaderActivity_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<LivecamService> livecamServiceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.livecamServiceProvider = livecamServiceProvider;
  }

  public static MembersInjector<LiveLoaderActivity> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<LivecamService> livecamServiceProvider) {
    return new LiveLoaderActivity_MembersInjector(trackingInterfaceProvider, appSessionManagerProvider, livecamServiceProvider);
  }

  /**
   * The two LoaderActivity_MembersInjector fields are set before livecamService. An exception from
   * a later provider leaves the earlier fields set.
   */
  @Override
  public void injectMembers(LiveLoaderActivity instance) {
    LoaderActivity_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    LoaderActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectLivecamService(instance, livecamServiceProvider.get());
  }

  /**
   * Writes the field directly, so LiveLoaderActivity.livecamService must stay accessible from this
   * package. Being public and static, it also accepts any LivecamService object without going
   * through a provider.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.media.live.LiveLoaderActivity.livecamService")
  public static void injectLivecamService(LiveLoaderActivity instance,
      LivecamService livecamService) {
    instance.livecamService = livecamService;
  }
}
