/*
 * Constructs MenuInformationRequestExecutor objects for Dagger and fills their MenuRemote and
 * WebserviceUtils fields. The call order is fixed: attach resolves the two bindings by type name,
 * and getDependencies reports them as member-injection dependencies. get or injectMembers then
 * pulls one value from each binding.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MenuInformationRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class MenuInformationRequestExecutor$$InjectAdapter extends Binding<MenuInformationRequestExecutor> implements MembersInjector<MenuInformationRequestExecutor>, Provider<MenuInformationRequestExecutor> {
  /**
   * Both fields are set together in attach and read together in injectMembers.
   */
  private Binding<MenuRemote> menuRemote;
  private Binding<WebserviceUtils> webserviceUtils;

  public MenuInformationRequestExecutor$$InjectAdapter() {
    // NOT_SINGLETON leaves the binding unscoped; get does not cache and makes a fresh executor
    // each time.
    super("com.sysato.androidclient.dataservices.remote.MenuInformationRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.MenuInformationRequestExecutor", NOT_SINGLETON, MenuInformationRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    menuRemote = (Binding<MenuRemote>) linker.requestBinding("com.sysato.androidclient.webservices.MenuRemote", MenuInformationRequestExecutor.class, getClass().getClassLoader());
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", MenuInformationRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, since calling the no-argument constructor needs nothing from
    // the graph.
    injectMembersBindings.add(menuRemote);
    injectMembersBindings.add(webserviceUtils);
  }

  @Override
  public MenuInformationRequestExecutor get() {
    MenuInformationRequestExecutor result = new MenuInformationRequestExecutor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MenuInformationRequestExecutor object) {
    // injectMembers can also be called through the "members/" key on an executor built elsewhere,
    // and it overwrites both fields each time.
    object.menuRemote = menuRemote.get();
    object.webserviceUtils = webserviceUtils.get();
  }

}
