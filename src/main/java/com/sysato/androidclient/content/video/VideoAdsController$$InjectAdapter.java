/*
 * A members-only binding that fills the adController and sharedPreferences fields of an existing
 * VideoAdsController. Its provide key is null and it is not a Provider, so it never constructs
 * instances; VideoAdsController calls Injector.inject on itself from its constructor. attach
 * resolves both bindings through the linker, and it must run before injectMembers.
 */
package com.sysato.androidclient.content.video;

import android.content.SharedPreferences;

import com.sysato.androidclient.ads.AdController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VideoAdsController$$InjectAdapter extends Binding<VideoAdsController> implements MembersInjector<VideoAdsController> {
  private Binding<AdController> adController;
  private Binding<SharedPreferences> sharedPreferences;

  public VideoAdsController$$InjectAdapter() {
    // A null provide key registers only the members key, so nothing can request VideoAdsController
    // itself from the graph.
    super(null, "members/com.sysato.androidclient.content.video.VideoAdsController", false, VideoAdsController.class);
  }

  @Override public void attach(Linker linker) {
    adController = (Binding<AdController>) linker.requestBinding("com.sysato.androidclient.ads.AdController", VideoAdsController.class, getClass().getClassLoader());
    // SharedPreferences is requested by its plain class name, without a qualifier.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", VideoAdsController.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are members dependencies, so they are linked before injectMembers is used.
    injectMembersBindings.add(adController);
    injectMembersBindings.add(sharedPreferences);
  }

  @Override public void injectMembers(VideoAdsController object) {
    object.adController = adController.get();
    object.sharedPreferences = sharedPreferences.get();
  }

}
