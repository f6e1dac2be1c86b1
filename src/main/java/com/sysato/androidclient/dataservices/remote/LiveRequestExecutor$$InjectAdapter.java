/*
 * Connects LiveRequestExecutor to the Dagger graph. attach looks up bindings for WebserviceUtils
 * and LiveRemote, and getDependencies declares them as field dependencies. get then creates an
 * executor with its no-argument constructor and hands it to injectMembers.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LiveRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class LiveRequestExecutor$$InjectAdapter extends Binding<LiveRequestExecutor> implements MembersInjector<LiveRequestExecutor>, Provider<LiveRequestExecutor> {
  /**
   * Holds the linked binding, not the object itself; get on it yields the value put into the
   * executor.
   */
  private Binding<WebserviceUtils> webserviceUtils;
  private Binding<LiveRemote> liveRemote;

  public LiveRequestExecutor$$InjectAdapter() {
    // NOT_SINGLETON marks the executor as unscoped, and each get call returns a distinct instance.
    super("com.sysato.androidclient.dataservices.remote.LiveRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.LiveRequestExecutor", NOT_SINGLETON, LiveRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", LiveRequestExecutor.class, getClass().getClassLoader());
    liveRemote = (Binding<LiveRemote>) linker.requestBinding("com.sysato.androidclient.webservices.LiveRemote", LiveRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings is left untouched because the constructor takes no injected arguments.
    injectMembersBindings.add(webserviceUtils);
    injectMembersBindings.add(liveRemote);
  }

  @Override
  public LiveRequestExecutor get() {
    LiveRequestExecutor result = new LiveRequestExecutor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveRequestExecutor object) {
    // Writing the fields directly depends on them being package-private in LiveRequestExecutor and
    // on this class sharing its package.
    object.webserviceUtils = webserviceUtils.get();
    object.liveRemote = liveRemote.get();
  }

}
