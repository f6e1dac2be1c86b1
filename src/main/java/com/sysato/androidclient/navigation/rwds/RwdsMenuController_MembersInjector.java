/*
 * Sets the four injected fields of RwdsMenuController from Dagger providers. The constructor, or
 * the create factory, keeps one Provider per field. injectMembers asks each provider for a value
 * on every call and hands it to the matching static inject method, which assigns the
 * package-private field directly from the same package.
 */
package com.sysato.androidclient.navigation.rwds;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.webservices.MenuRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RwdsMenuController_MembersInjector implements MembersInjector<RwdsMenuController> {
  // Providers are kept instead of values, so each injectMembers call gets a fresh get() result;
  // whether that is a new object depends on the provider's scope.
  private final Provider<AdFreeController> adFreeControllerProvider;

  private final Provider<MenuRemote> menuRemoteProvider;

  private final Provider<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelperProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  public RwdsMenuController_MembersInjector(Provider<AdFreeController> adFreeControllerProvider,
      Provider<MenuRemote> menuRemoteProvider,
      Provider<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelperProvider,
      Provider<BadgeManager> badgeManagerProvider) {
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.menuRemoteProvider = menuRemoteProvider;
    this.rwdsMenuPersistenceHelperProvider = rwdsMenuPersistenceHelperProvider;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  public static MembersInjector<RwdsMenuController> create(
      Provider<AdFreeController> adFreeControllerProvider, Provider<MenuRemote> menuRemoteProvider,
      Provider<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelperProvider,
      Provider<BadgeManager> badgeManagerProvider) {
    return new RwdsMenuController_MembersInjector(adFreeControllerProvider, menuRemoteProvider, rwdsMenuPersistenceHelperProvider, badgeManagerProvider);
  }

  // Fields are set in declaration order, each get() right before its assignment, so a provider
  // that throws leaves the earlier fields already set.
  @Override
  public void injectMembers(RwdsMenuController instance) {
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectMenuRemote(instance, menuRemoteProvider.get());
    injectRwdsMenuPersistenceHelper(instance, rwdsMenuPersistenceHelperProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
  }

  // The static inject methods can also be called on their own to set a single field; they store
  // whatever they are given, null included.
  @InjectedFieldSignature("com.sysato.androidclient.navigation.rwds.RwdsMenuController.adFreeController")
  public static void injectAdFreeController(RwdsMenuController instance,
      AdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.navigation.rwds.RwdsMenuController.menuRemote")
  public static void injectMenuRemote(RwdsMenuController instance, MenuRemote menuRemote) {
    instance.menuRemote = menuRemote;
  }

  @InjectedFieldSignature("com.sysato.androidclient.navigation.rwds.RwdsMenuController.rwdsMenuPersistenceHelper")
  public static void injectRwdsMenuPersistenceHelper(RwdsMenuController instance,
      RwdsMenuPersistenceHelper rwdsMenuPersistenceHelper) {
    instance.rwdsMenuPersistenceHelper = rwdsMenuPersistenceHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.navigation.rwds.RwdsMenuController.badgeManager")
  public static void injectBadgeManager(RwdsMenuController instance, BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }
}
