/*
 * Dagger members injector for AdRequestUIController. attach looks up the AdController and
 * InterstitialAdController bindings, and getDependencies registers both as members-injection
 * dependencies. injectMembers assigns each binding's value to the matching package-visible field.
 * The null provide key means this binding only fills in an existing controller and never
 * constructs one.
 */
package com.sysato.androidclient.ads;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} for members injection into {@code AdRequestUIController}.
 *
 */
public final class AdRequestUIController$$InjectAdapter extends Binding<AdRequestUIController>
    implements MembersInjector<AdRequestUIController> {
  private Binding<AdController> adController;
  private Binding<InterstitialAdController> interstitialAdController;

  public AdRequestUIController$$InjectAdapter() {
    super(null, "members/com.sysato.androidclient.ads.AdRequestUIController", NOT_SINGLETON, AdRequestUIController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    adController = (Binding<AdController>) linker.requestBinding("com.sysato.androidclient.ads.AdController", AdRequestUIController.class, getClass().getClassLoader());
    interstitialAdController = (Binding<InterstitialAdController>) linker.requestBinding("com.sysato.androidclient.ads.InterstitialAdController", AdRequestUIController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(adController);
    injectMembersBindings.add(interstitialAdController);
  }

  @Override
  public void injectMembers(AdRequestUIController object) {
    // Both fields are set from their bindings' get calls; whether instances are shared depends on
    // how those bindings are scoped.
    object.adController = adController.get();
    object.interstitialAdController = interstitialAdController.get();
  }

}
