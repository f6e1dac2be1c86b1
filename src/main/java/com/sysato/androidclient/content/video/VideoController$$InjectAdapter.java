/*
 * Supplies the dependency-injection binding that fills the two injected fields of VideoController.
 * The linker first calls attach to resolve a binding for each field type. getDependencies reports
 * those bindings as members-injection dependencies. injectMembers then copies each binding's
 * current value into the target object, so attach must have run before any injection.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Only injects members and is never a provider. The null provide key passed to super reflects
 * this, and the members key names the target class.
 */
public final class VideoController$$InjectAdapter extends Binding<VideoController>
                                                  implements MembersInjector<VideoController> {
  /**
   * Set by attach. It stays null until the linker has run, and injectMembers reads it through
   * get().
   */
  private Binding<VideoAdsController> adController;
  private Binding<TrackingInterface> trackingInterface;

  @Override
  public void injectMembers(VideoController candidate) {
    ((VideoController) candidate).adsController = (VideoAdsController) adController.get();
    ((VideoController) candidate).trackingInterface = (TrackingInterface) trackingInterface.get();
  }

  @SuppressWarnings("deprecation")
  public VideoController$$InjectAdapter() {
    // The arguments are: no provide key, the members-only key, not a singleton, and the class that
    // requires the binding.
    super(null, "members/com.sysato.androidclient.content.video.VideoController", false, VideoController.class);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void attach(Linker linker) {
    // Each binding is requested by fully qualified type name and loaded with this adapter's class
    // loader.
    adController = (Binding<VideoAdsController>) linker.requestBinding(
        "com.sysato.androidclient.content.video.VideoAdsController",
        VideoController.class,
        getClass().getClassLoader());
    trackingInterface = (Binding<TrackingInterface>) linker.requestBinding(
        "com.sysato.androidclient.tracking.TrackingInterface",
        VideoController.class,
        getClass().getClassLoader());
  }

  @SuppressWarnings("deprecation")
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are added to the members-injection set, and the getBindings set is left
    // unchanged.
    injectMembersBindings.add(adController);
    injectMembersBindings.add(trackingInterface);
  }

}
