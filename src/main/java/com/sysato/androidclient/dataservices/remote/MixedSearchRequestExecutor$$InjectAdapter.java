/*
 * Lets Dagger produce MixedSearchRequestExecutor objects with their WebserviceUtils and
 * MixedSearchRemote fields set. attach must be called before anything else to obtain both bindings
 * from the linker. getDependencies then names them as field dependencies, and get builds an
 * executor and routes it through injectMembers.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.MixedSearchRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MixedSearchRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class MixedSearchRequestExecutor$$InjectAdapter extends Binding<MixedSearchRequestExecutor> implements MembersInjector<MixedSearchRequestExecutor>, Provider<MixedSearchRequestExecutor> {
  /**
   * Null until attach; after linking it supplies the value assigned to the executor's field.
   */
  private Binding<WebserviceUtils> webserviceUtils;
  private Binding<MixedSearchRemote> mixedSearchRemote;

  public MixedSearchRequestExecutor$$InjectAdapter() {
    // Two keys are registered: the class name for obtaining a new executor, and the "members/"
    // name for injecting fields into an existing one.
    super("com.sysato.androidclient.dataservices.remote.MixedSearchRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.MixedSearchRequestExecutor", NOT_SINGLETON, MixedSearchRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key string is the fully qualified name of the requested type, and the linker looks
    // bindings up by that key.
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", MixedSearchRequestExecutor.class, getClass().getClassLoader());
    mixedSearchRemote = (Binding<MixedSearchRemote>) linker.requestBinding("com.sysato.androidclient.webservices.MixedSearchRemote", MixedSearchRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(webserviceUtils);
    injectMembersBindings.add(mixedSearchRemote);
  }

  @Override
  public MixedSearchRequestExecutor get() {
    MixedSearchRequestExecutor result = new MixedSearchRequestExecutor();
    // The constructor runs before injectMembers, so the values assigned there replace any set
    // during construction.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MixedSearchRequestExecutor object) {
    object.webserviceUtils = webserviceUtils.get();
    object.mixedSearchRemote = mixedSearchRemote.get();
  }

}
