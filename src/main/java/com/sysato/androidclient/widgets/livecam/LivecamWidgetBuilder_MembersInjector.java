/*
 * Dagger member injector for LivecamWidgetBuilder. It holds one provider per injected field; on
 * injectMembers it asks each provider for a value and writes it straight into the builder's
 * package-visible field.
 */
package com.sysato.androidclient.widgets.livecam;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.utils.DeviceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivecamWidgetBuilder_MembersInjector implements MembersInjector<LivecamWidgetBuilder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public LivecamWidgetBuilder_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<LivecamWidgetBuilder> create(Provider<Picasso> picassoProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new LivecamWidgetBuilder_MembersInjector(picassoProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(LivecamWidgetBuilder instance) {
    // A value is fetched from each provider on every call, picasso first and then deviceManager;
    // whether these are shared instances depends on the providers.
    injectPicasso(instance, picassoProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder.picasso")
  public static void injectPicasso(LivecamWidgetBuilder instance, Picasso picasso) {
    // Direct field write, which is why the injected fields in LivecamWidgetBuilder cannot be
    // private.
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder.deviceManager")
  public static void injectDeviceManager(LivecamWidgetBuilder instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
