/*
 * Dagger binding that creates GoogleMobileAdController by constructor injection. attach asks the
 * linker for the Context and SharedPreferences bindings. getDependencies reports both so the graph
 * can link them first. get pulls a value from each and builds a new controller on every call. The
 * false passed to the super constructor marks this binding as not singleton.
 */
package com.sysato.androidclient.ads;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GoogleMobileAdController$$InjectAdapter extends Binding<GoogleMobileAdController> implements Provider<GoogleMobileAdController> {
  private Binding<Context> context;

  private Binding<SharedPreferences> sharedPreferences;

  public GoogleMobileAdController$$InjectAdapter() {
    super("com.sysato.androidclient.ads.GoogleMobileAdController", "members/com.sysato.androidclient.ads.GoogleMobileAdController", false, GoogleMobileAdController.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get, because both binding fields stay null until it does.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", GoogleMobileAdController.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", GoogleMobileAdController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(sharedPreferences);
  }

  @Override
  public GoogleMobileAdController get() {
    return new GoogleMobileAdController(context.get(), sharedPreferences.get());
  }
}
