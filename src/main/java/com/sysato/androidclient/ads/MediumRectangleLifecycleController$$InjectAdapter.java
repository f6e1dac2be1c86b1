/*
 * Dagger binding for MediumRectangleLifecycleController. attach looks up the AdController binding
 * through the linker, and getDependencies declares it. get constructs a new controller around the
 * provided AdController on every call. attach must run before get, or the binding field is still
 * null.
 */
package com.sysato.androidclient.ads;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MediumRectangleLifecycleController$$InjectAdapter extends Binding<MediumRectangleLifecycleController> implements Provider<MediumRectangleLifecycleController> {
  private Binding<AdController> adController;

  public MediumRectangleLifecycleController$$InjectAdapter() {
    super("com.sysato.androidclient.ads.MediumRectangleLifecycleController", "members/com.sysato.androidclient.ads.MediumRectangleLifecycleController", false, MediumRectangleLifecycleController.class);
  }

  @Override
  public void attach(Linker linker) {
    adController = (Binding<AdController>) linker.requestBinding("com.sysato.androidclient.ads.AdController", MediumRectangleLifecycleController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(adController);
  }

  @Override
  public MediumRectangleLifecycleController get() {
    return new MediumRectangleLifecycleController(adController.get());
  }
}
