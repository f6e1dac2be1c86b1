/*
 * Fills the four dependency fields of a VeeplayLayoutController with values from Dagger providers.
 * The providers are handed in once, through the constructor or create, and kept for the injector's
 * life. Each injectMembers call then pulls one value from each provider and writes it into the
 * target through the static per-field setters. Because the setters assign the fields directly,
 * those fields must stay visible from this package; making one private or renaming it breaks this
 * class.
 */
package com.sysato.androidclient.content.media.player;

import com.sysato.androidclient.content.media.video.VeeplayViewModel;
import com.sysato.data.service.infoitems.InfoItemsService;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.shared.util.DeviceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VeeplayLayoutController_MembersInjector implements MembersInjector<VeeplayLayoutController> {
  // The injector holds providers rather than resolved values, so no value is looked up until
  // injectMembers runs.
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<VeeplayViewModel> veeplayViewModelProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<InfoItemsService> infoItemsServiceProvider;

  // Parameter order here matches create and must match the order in which the component passes the
  // providers.
  public VeeplayLayoutController_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<VeeplayViewModel> veeplayViewModelProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<InfoItemsService> infoItemsServiceProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.veeplayViewModelProvider = veeplayViewModelProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.infoItemsServiceProvider = infoItemsServiceProvider;
  }

  // Static entry point used in place of the constructor; it only wraps the four providers and
  // looks nothing up.
  public static MembersInjector<VeeplayLayoutController> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<VeeplayViewModel> veeplayViewModelProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<InfoItemsService> infoItemsServiceProvider) {
    return new VeeplayLayoutController_MembersInjector(deviceManagerProvider, veeplayViewModelProvider, playlistServiceProvider, infoItemsServiceProvider);
  }

  @Override
  public void injectMembers(VeeplayLayoutController instance) {
    // Fields are filled from device manager to info items service. Each provider is queried on
    // every injection, so injecting the same controller twice overwrites all four fields with
    // whatever the providers return at that time.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectVeeplayViewModel(instance, veeplayViewModelProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectInfoItemsService(instance, infoItemsServiceProvider.get());
  }

  // The annotation's string names the target field and has to keep naming the field this method
  // writes.
  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.VeeplayLayoutController.deviceManager")
  public static void injectDeviceManager(VeeplayLayoutController instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.VeeplayLayoutController.veeplayViewModel")
  public static void injectVeeplayViewModel(VeeplayLayoutController instance,
      VeeplayViewModel veeplayViewModel) {
    instance.veeplayViewModel = veeplayViewModel;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.VeeplayLayoutController.playlistService")
  public static void injectPlaylistService(VeeplayLayoutController instance,
      PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.VeeplayLayoutController.infoItemsService")
  public static void injectInfoItemsService(VeeplayLayoutController instance,
      InfoItemsService infoItemsService) {
    instance.infoItemsService = infoItemsService;
  }
}
