/*
 * Lets Dagger fill the two injected fields of an existing LiveItemAdapter. attach resolves the
 * TrackingInterface and WeatherDataUtils bindings through the Linker, getDependencies reports them
 * as member-injection dependencies, and injectMembers copies each binding's value into the
 * adapter's package-private fields. attach must run before injectMembers, because the binding
 * fields stay null until then.
 */
package com.sysato.androidclient.content.live;

import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that injects members into an instance of {@link LiveItemAdapter}.
 */
public final class LiveItemAdapter$$InjectAdapter extends Binding<LiveItemAdapter> implements MembersInjector<LiveItemAdapter> {
  private Binding<TrackingInterface> trackingInterface;
  private Binding<WeatherDataUtils> weatherDataUtils;

  public LiveItemAdapter$$InjectAdapter() {
    // A null provide key registers this only as a members binding, so it can inject an adapter but
    // never construct one.
    super(null, "members/com.sysato.androidclient.content.live.LiveItemAdapter", false, LiveItemAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    trackingInterface = (Binding<TrackingInterface>)linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", LiveItemAdapter.class, getClass().getClassLoader());
    weatherDataUtils = (Binding<WeatherDataUtils>)linker.requestBinding("com.sysato.androidclient.utils.WeatherDataUtils", LiveItemAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(trackingInterface);
    injectMembersBindings.add(weatherDataUtils);
  }

  /**
   * Overwrites both fields on every call, so injecting the same adapter again replaces the earlier
   * values.
   */
  @Override
  public void injectMembers(LiveItemAdapter object) {
    object.trackingInterface = trackingInterface.get();
    object.weatherDataUtils = weatherDataUtils.get();
  }

}
