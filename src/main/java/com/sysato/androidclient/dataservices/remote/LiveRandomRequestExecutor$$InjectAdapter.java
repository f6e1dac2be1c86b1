/*
 * Builds LiveRandomRequestExecutor objects for Dagger and injects their LiveRandomRemote and
 * WebserviceUtils fields. attach must run first to look up both bindings by key. getDependencies
 * then reports them as member-injection needs, and get combines construction with injectMembers.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.LiveRandomRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LiveRandomRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class LiveRandomRequestExecutor$$InjectAdapter extends Binding<LiveRandomRequestExecutor> implements MembersInjector<LiveRandomRequestExecutor>, Provider<LiveRandomRequestExecutor> {
  /**
   * Resolved in attach; until then this is null and injectMembers would fail on it.
   */
  private Binding<LiveRandomRemote> liveRandomRemote;
  private Binding<WebserviceUtils> webserviceUtils;

  public LiveRandomRequestExecutor$$InjectAdapter() {
    // The "members/" key lets a caller request only field injection of an existing executor,
    // separately from the plain key, which asks for a new one.
    super("com.sysato.androidclient.dataservices.remote.LiveRandomRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.LiveRandomRequestExecutor", NOT_SINGLETON, LiveRandomRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The lookup uses the class loader that loaded this adapter to find the bound types.
    liveRandomRemote = (Binding<LiveRandomRemote>) linker.requestBinding("com.sysato.androidclient.webservices.LiveRandomRemote", LiveRandomRequestExecutor.class, getClass().getClassLoader());
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", LiveRandomRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(liveRandomRemote);
    injectMembersBindings.add(webserviceUtils);
  }

  @Override
  public LiveRandomRequestExecutor get() {
    // Constructing first and injecting second means the returned executor has both fields set from
    // this adapter's bindings, whatever the constructor's own Injector call did.
    LiveRandomRequestExecutor result = new LiveRandomRequestExecutor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveRandomRequestExecutor object) {
    object.liveRandomRemote = liveRandomRemote.get();
    object.webserviceUtils = webserviceUtils.get();
  }

}
