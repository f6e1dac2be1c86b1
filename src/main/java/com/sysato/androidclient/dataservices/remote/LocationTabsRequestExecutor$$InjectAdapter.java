/*
 * Gives Dagger a way to create LocationTabsRequestExecutor and inject its MenuRemote and
 * WebserviceUtils fields. Linking must come first: attach fetches both bindings by type name, and
 * getDependencies lists them for member injection. Only then can get or injectMembers read values
 * from them.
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
 * A {@code Binding<LocationTabsRequestExecutor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * <li>Creating instances with the no arguments constructor.</li>
 * </ul>
 */
public final class LocationTabsRequestExecutor$$InjectAdapter extends Binding<LocationTabsRequestExecutor> implements MembersInjector<LocationTabsRequestExecutor>, Provider<LocationTabsRequestExecutor> {
  /**
   * Assigned only in attach; reading it before linking gives a NullPointerException.
   */
  private Binding<MenuRemote> menuRemote;
  private Binding<WebserviceUtils> webserviceUtils;

  public LocationTabsRequestExecutor$$InjectAdapter() {
    // The first key serves requests for a new executor, while the "members/"-prefixed key serves
    // requests that only inject fields into an existing one.
    super("com.sysato.androidclient.dataservices.remote.LocationTabsRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.LocationTabsRequestExecutor", NOT_SINGLETON, LocationTabsRequestExecutor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // A cast is needed because requestBinding returns an untyped binding, hence the
    // unchecked-warning suppression.
    menuRemote = (Binding<MenuRemote>) linker.requestBinding("com.sysato.androidclient.webservices.MenuRemote", LocationTabsRequestExecutor.class, getClass().getClassLoader());
    webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", LocationTabsRequestExecutor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(menuRemote);
    injectMembersBindings.add(webserviceUtils);
  }

  @Override
  public LocationTabsRequestExecutor get() {
    // After this constructor returns, injectMembers sets the fields again from this adapter's
    // bindings, so both are set on the returned object.
    LocationTabsRequestExecutor result = new LocationTabsRequestExecutor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocationTabsRequestExecutor object) {
    object.menuRemote = menuRemote.get();
    object.webserviceUtils = webserviceUtils.get();
  }

}
