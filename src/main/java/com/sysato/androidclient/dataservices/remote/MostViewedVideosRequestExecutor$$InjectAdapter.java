/*
 * Creates MostViewedVideosRequestExecutor objects for Dagger and injects their WebserviceUtils and
 * VideosRemote fields. attach resolves both bindings through the linker, and getDependencies
 * reports them as needed for member injection only. get and injectMembers then read one value from
 * each binding, so linking must come before them.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.VideosRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MostViewedVideosRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class MostViewedVideosRequestExecutor$$InjectAdapter extends Binding<MostViewedVideosRequestExecutor> implements MembersInjector<MostViewedVideosRequestExecutor>, Provider<MostViewedVideosRequestExecutor> {
  /**
   * There is one binding per injected field of the executor, and both remain null before attach.
   */
  private Binding<WebserviceUtils> webserviceUtils;
  private Binding<VideosRemote> videosRemote;

  public MostViewedVideosRequestExecutor$$InjectAdapter() {
    // With NOT_SINGLETON the binding is not scoped, and get creates a new executor on each call.
    super("com.sysato.androidclient.dataservices.remote.MostViewedVideosRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.MostViewedVideosRequestExecutor", NOT_SINGLETON, MostViewedVideosRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The unchecked cast narrows the binding returned by requestBinding to the expected type.
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", MostViewedVideosRequestExecutor.class, getClass().getClassLoader());
    videosRemote = (Binding<VideosRemote>) linker.requestBinding("com.sysato.androidclient.webservices.VideosRemote", MostViewedVideosRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor needs no values from the graph, so getBindings stays empty.
    injectMembersBindings.add(webserviceUtils);
    injectMembersBindings.add(videosRemote);
  }

  @Override
  public MostViewedVideosRequestExecutor get() {
    MostViewedVideosRequestExecutor result = new MostViewedVideosRequestExecutor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MostViewedVideosRequestExecutor object) {
    // Direct field assignment relies on the executor's fields being package-private and on this
    // adapter sharing its package.
    object.webserviceUtils = webserviceUtils.get();
    object.videosRemote = videosRemote.get();
  }

}
