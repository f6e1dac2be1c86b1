/*
 * Lets Dagger both construct and inject LiveItemController. attach looks up the Picasso binding,
 * getDependencies reports it, and get creates a controller and then fills its picasso field
 * through injectMembers. Because the provide key is the class name, the controller can also be
 * requested as a dependency elsewhere.
 */
package com.sysato.androidclient.content.live;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects members into an instance of {@link LiveItemController}.
 */
public final class LiveItemController$$InjectAdapter extends Binding<LiveItemController> implements Provider<LiveItemController>, MembersInjector<LiveItemController> {
  private Binding<Picasso> picassoBinding;

  public LiveItemController$$InjectAdapter() {
    // Unlike a members-only binding, both a provide key and a members key are given here, so this
    // binding can create instances as well as inject existing ones.
    super("com.sysato.androidclient.content.live.LiveItemController", "members/com.sysato.androidclient.content.live.LiveItemController", false, LiveItemController.class);
  }

  @Override
  public void attach(Linker linker) {
    picassoBinding = (Binding<Picasso>)linker.requestBinding("com.squareup.picasso.Picasso", LiveItemController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picassoBinding);
  }

  @Override
  public LiveItemController get() {
    com.sysato.androidclient.content.live.LiveItemController result = new com.sysato.androidclient.content.live.LiveItemController();
    // Construction comes first, then member injection, so picasso is set before the instance is
    // returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveItemController object) {
    object.picasso = picassoBinding.get();
  }

}
