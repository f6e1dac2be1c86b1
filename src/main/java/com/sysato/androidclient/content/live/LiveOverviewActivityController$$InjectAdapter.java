/*
 * Puts LiveOverviewActivityController into Dagger's object graph. attach asks the Linker for
 * bindings of DataFetcher, TrackingInterface and the members of DeeplinkActivityController, and
 * getDependencies reports all three as members-injection dependencies. injectMembers fills the two
 * fields and then hands the object to the supertype binding. The binding fields stay null until
 * attach has run, so attach must come before get or injectMembers.
 */
package com.sysato.androidclient.content.live;

import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LiveOverviewActivityController$$InjectAdapter extends Binding<LiveOverviewActivityController> implements MembersInjector<LiveOverviewActivityController>, Provider<LiveOverviewActivityController> {
  private Binding<DataFetcher> dataFetcher;
  private Binding<TrackingInterface> trackingInterface;
  private Binding<DeeplinkActivityController> supertype;

  public LiveOverviewActivityController$$InjectAdapter() {
    // The first key is the provider key and the "members/" key is the members-injection key.
    // NOT_SINGLETON makes each get build a new controller.
    super("com.sysato.androidclient.content.live.LiveOverviewActivityController", "members/com.sysato.androidclient.content.live.LiveOverviewActivityController", NOT_SINGLETON, LiveOverviewActivityController.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", LiveOverviewActivityController.class, getClass().getClassLoader());
    trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", LiveOverviewActivityController.class, getClass().getClassLoader());
    // The superclass is requested by its "members/" key, so this binding injects the superclass's
    // own fields instead of providing an instance.
    supertype = (Binding<DeeplinkActivityController>) linker.requestBinding("members/com.sysato.androidclient.content.DeeplinkActivityController", LiveOverviewActivityController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataFetcher);
    injectMembersBindings.add(trackingInterface);
    injectMembersBindings.add(supertype);
  }

  @Override public LiveOverviewActivityController get() {
    LiveOverviewActivityController result = new LiveOverviewActivityController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LiveOverviewActivityController object) {
    object.dataFetcher = dataFetcher.get();
    object.trackingInterface = trackingInterface.get();
    // This class's two fields are set first, then the superclass's injected fields are filled on
    // the same object.
    supertype.injectMembers(object);
  }

}
