/*
 * Supplies LocationTabViewModel objects: get asks the MenuRemote provider for its value, passes it
 * to the ViewModelModule method whose name carries the $app_googleStoreRelease suffix, and rejects
 * a null result.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel;
import com.sysato.androidclient.webservices.MenuRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideLocationTabViewModel$app_googleStoreReleaseFactory implements Factory<LocationTabViewModel> {
  private final ViewModelModule module;

  // Read once per get call and never in the constructor, so MenuRemote is not resolved until a
  // view model is needed.
  private final Provider<MenuRemote> menuRemoteProvider;

  public ViewModelModule_ProvideLocationTabViewModel$app_googleStoreReleaseFactory(
      ViewModelModule module, Provider<MenuRemote> menuRemoteProvider) {
    this.module = module;
    this.menuRemoteProvider = menuRemoteProvider;
  }

  @Override
  public LocationTabViewModel get() {
    return provideLocationTabViewModel$app_googleStoreRelease(module, menuRemoteProvider.get());
  }

  // Static way to build the factory from the same two arguments the constructor takes.
  public static ViewModelModule_ProvideLocationTabViewModel$app_googleStoreReleaseFactory create(
      ViewModelModule module, Provider<MenuRemote> menuRemoteProvider) {
    return new ViewModelModule_ProvideLocationTabViewModel$app_googleStoreReleaseFactory(module, menuRemoteProvider);
  }

  // Usable without a factory when a MenuRemote is already at hand. The suffixed name must match
  // the module method exactly, since the call is made by that name.
  public static LocationTabViewModel provideLocationTabViewModel$app_googleStoreRelease(
      ViewModelModule instance, MenuRemote menuRemote) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationTabViewModel$app_googleStoreRelease(menuRemote));
  }
}
