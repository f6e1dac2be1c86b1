/*
 * Lets the Dagger object graph create LiveCategoriesRequestExecutor objects and fill their
 * WebserviceUtils and LiveCategoriesRemote fields. The linker first calls attach to resolve both
 * dependency bindings, then getDependencies to learn that they serve field injection only. Only
 * after that do get and injectMembers work, because both read values from those bindings.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.LiveCategoriesRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LiveCategoriesRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class LiveCategoriesRequestExecutor$$InjectAdapter extends Binding<LiveCategoriesRequestExecutor> implements MembersInjector<LiveCategoriesRequestExecutor>, Provider<LiveCategoriesRequestExecutor> {
  /**
   * Both binding fields stay null until attach assigns them.
   */
  private Binding<WebserviceUtils> webserviceUtils;
  private Binding<LiveCategoriesRemote> liveCategoriesRemote;

  public LiveCategoriesRequestExecutor$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, the scope flag and the bound
    // class. NOT_SINGLETON matches get, which constructs a new executor on every call.
    super("com.sysato.androidclient.dataservices.remote.LiveCategoriesRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.LiveCategoriesRequestExecutor", NOT_SINGLETON, LiveCategoriesRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key string must be the fully qualified name of the bound type, and the executor class
    // is named as the requester.
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", LiveCategoriesRequestExecutor.class, getClass().getClassLoader());
    liveCategoriesRemote = (Binding<LiveCategoriesRemote>) linker.requestBinding("com.sysato.androidclient.webservices.LiveCategoriesRemote", LiveCategoriesRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set and nothing into getBindings, because construction uses
    // the no-argument constructor and takes nothing from the graph.
    injectMembersBindings.add(webserviceUtils);
    injectMembersBindings.add(liveCategoriesRemote);
  }

  @Override
  public LiveCategoriesRequestExecutor get() {
    LiveCategoriesRequestExecutor result = new LiveCategoriesRequestExecutor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveCategoriesRequestExecutor object) {
    object.webserviceUtils = webserviceUtils.get();
    object.liveCategoriesRemote = liveCategoriesRemote.get();
  }

}
