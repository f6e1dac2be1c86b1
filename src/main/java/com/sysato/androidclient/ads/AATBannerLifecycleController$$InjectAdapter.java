/*
 * Dagger binding that builds AATBannerLifecycleController through its constructor. attach asks the
 * linker for the AdController binding, and getDependencies reports that binding as a get-time
 * dependency. get then passes it to the constructor.
 */
package com.sysato.androidclient.ads;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code AATBannerLifecycleController}'s constructor.
 *
 */
public final class AATBannerLifecycleController$$InjectAdapter extends Binding<AATBannerLifecycleController>
    implements Provider<AATBannerLifecycleController> {
  private Binding<AdController> adController;

  public AATBannerLifecycleController$$InjectAdapter() {
    // NOT_SINGLETON means the binding caches no instance, so every get call constructs a new
    // controller.
    super("com.sysato.androidclient.ads.AATBannerLifecycleController", "members/com.sysato.androidclient.ads.AATBannerLifecycleController", NOT_SINGLETON, AATBannerLifecycleController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    adController = (Binding<AdController>) linker.requestBinding("com.sysato.androidclient.ads.AdController", AATBannerLifecycleController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(adController);
  }

  @Override
  public AATBannerLifecycleController get() {
    // Each call resolves AdController again and wraps it in a fresh controller.
    return new AATBannerLifecycleController(adController.get());
  }

}
