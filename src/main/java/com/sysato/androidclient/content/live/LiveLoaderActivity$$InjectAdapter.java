/*
 * Lets Dagger construct LiveLoaderActivity and fill its dataFetcher field, then hands the same
 * instance to the LoaderActivity members binding so the superclass's fields are filled too. attach
 * requests both bindings, getDependencies lists them as member-injection dependencies, and get
 * builds an instance and runs injectMembers on it.
 */
package com.sysato.androidclient.content.live;

import com.sysato.androidclient.content.LoaderActivity;
import com.sysato.androidclient.dataservices.DataFetcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects members into an instance of {@link LiveLoaderActivity}.
 */
public final class LiveLoaderActivity$$InjectAdapter extends Binding<LiveLoaderActivity> implements Provider<LiveLoaderActivity>, MembersInjector<LiveLoaderActivity> {
  private Binding<DataFetcher> dataFetcher;
  private Binding<LoaderActivity> supertype;

  public LiveLoaderActivity$$InjectAdapter() {
    super("com.sysato.androidclient.content.live.LiveLoaderActivity", "members/com.sysato.androidclient.content.live.LiveLoaderActivity", false, LiveLoaderActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    dataFetcher = (Binding<DataFetcher>)linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", LiveLoaderActivity.class, getClass().getClassLoader());
    // The members/ key requests LoaderActivity's field injector rather than a provider, so the
    // superclass's fields can be set on this subclass instance.
    supertype = (Binding<LoaderActivity>)linker.requestBinding("members/com.sysato.androidclient.content.LoaderActivity", LiveLoaderActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataFetcher);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LiveLoaderActivity get() {
    // The activity is created with its no-argument constructor and only then injected.
    com.sysato.androidclient.content.live.LiveLoaderActivity result = new com.sysato.androidclient.content.live.LiveLoaderActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveLoaderActivity object) {
    // The subclass field is set first, then the supertype binding sets the fields LoaderActivity
    // declares.
    object.dataFetcher = dataFetcher.get();
    supertype.injectMembers(object);
  }

}
