package com.sysato.androidclient.navigation.loader;

import android.content.Context;

import com.sysato.androidclient.persistence.DBMenuItemDao;
import com.sysato.androidclient.persistence.DBMenuOrderDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation that passes dependencies
 * to the constructor function of {@link com.sysato.androidclient.navigation.loader.MenuOrderBO}.
 */
public final class MenuOrderBO$$InjectAdapter extends Binding<MenuOrderBO>
    implements Provider<MenuOrderBO> {
  private Binding<Context> context;
  private Binding<DBMenuOrderDao> menuOrderDaoBinding;
  private Binding<DBMenuItemDao> menuItemDaoBinding;

  public MenuOrderBO$$InjectAdapter() {
    // The third argument, false, marks the binding as not a singleton, so each get() builds a new
    // MenuOrderBO. The keys are fully qualified class names and must match the keys the providing
    // module registers.
    super("com.sysato.androidclient.navigation.loader.MenuOrderBO", "members/com.sysato.androidclient.navigation.loader.MenuOrderBO", false, MenuOrderBO.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // attach must run before get(); until it does, these fields are null.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", MenuOrderBO.class, getClass().getClassLoader());
    menuOrderDaoBinding = (Binding<DBMenuOrderDao>) linker.requestBinding("com.sysato.androidclient.persistence.DBMenuOrderDao", MenuOrderBO.class, getClass().getClassLoader());
    menuItemDaoBinding = (Binding<DBMenuItemDao>) linker.requestBinding("com.sysato.androidclient.persistence.DBMenuItemDao", MenuOrderBO.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are constructor dependencies. Nothing is added for member injection.
    getBindings.add(context);
    getBindings.add(menuOrderDaoBinding);
    getBindings.add(menuItemDaoBinding);
  }

  /**
   * Returns a fully-injected instance of the class.
   */
  @Override
  public MenuOrderBO get() {
    return createMenuOrderBO();
  }

  public MenuOrderBO createMenuOrderBO() {
    // The argument order must follow the constructor: context, menu order DAO, then menu item DAO.
    return new MenuOrderBO(context.get(), menuOrderDaoBinding.get(), menuItemDaoBinding.get());
  }
}
