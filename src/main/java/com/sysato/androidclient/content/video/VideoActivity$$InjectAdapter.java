/*
 * A dependency-injection binding that builds VideoActivity instances and fills their injected
 * weatherDataUtils field. The linker calls attach first to resolve the WeatherDataUtils binding.
 * Until then, get and injectMembers cannot run, because the field binding is still null.
 * getDependencies reports that binding as a members dependency, so it is linked before this one is
 * used.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class VideoActivity$$InjectAdapter extends Binding<VideoActivity> implements MembersInjector<VideoActivity>, Provider<VideoActivity> {
  private Binding<WeatherDataUtils> weatherDataUtils;

  public VideoActivity$$InjectAdapter() {
    // Passes the provide key, the members key, false for a non-singleton binding, and the class
    // that requires it.
    super("com.sysato.androidclient.content.video.VideoActivity", "members/com.sysato.androidclient.content.video.VideoActivity", false, VideoActivity.class);
  }

  @Override public void attach(Linker linker) {
    // Looks up the binding by its fully qualified key string, using this adapter's class loader.
    weatherDataUtils = (Binding<WeatherDataUtils>) linker.requestBinding("com.sysato.androidclient.utils.WeatherDataUtils", VideoActivity.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(weatherDataUtils);
  }

  /**
   * Creates the activity through its no-argument constructor and then injects its fields.
   */
  @Override public VideoActivity get() {
    VideoActivity result = new VideoActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(VideoActivity object) {
    object.weatherDataUtils = weatherDataUtils.get();
  }

}
