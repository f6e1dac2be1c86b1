/*
 * Fills the injectable fields of a ConnectivityChangedReceiver from four providers, for an object
 * that Dagger does not construct itself. The global coroutine scope and the IO dispatcher are set
 * through the static helpers of WidgetReceiver_MembersInjector. The widget inventory and the
 * receiver storage are assigned by this class's own static helpers.
 */
package com.sysato.widget.update;

import com.sysato.widget.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class ConnectivityChangedReceiver_MembersInjector implements MembersInjector<ConnectivityChangedReceiver> {
  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<WidgetReceiverStorage> storageProvider;

  public ConnectivityChangedReceiver_MembersInjector(Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    this.globalScopeProvider = globalScopeProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public void injectMembers(ConnectivityChangedReceiver instance) {
    // All four fields stay unset until this runs. Each call takes fresh values from the providers.
    WidgetReceiver_MembersInjector.injectGlobalScope(instance, globalScopeProvider.get());
    WidgetReceiver_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface; the providers are only stored, and
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ConnectivityChangedReceiver> create(
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    return new ConnectivityChangedReceiver_MembersInjector(globalScopeProvider, dispatcherIOProvider, widgetInventoryProvider, storageProvider);
  }

  /**
   * The annotation records which field this helper writes; because it assigns the field directly,
   * the storage field must be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.sysato.widget.update.ConnectivityChangedReceiver.storage")
  public static void injectStorage(ConnectivityChangedReceiver instance,
      WidgetReceiverStorage storage) {
    instance.storage = storage;
  }

  /**
   * Same pattern for the inventory: a plain field write with no null check, so a null from the
   * provider would be stored as it is.
   */
  @InjectedFieldSignature("com.sysato.widget.update.ConnectivityChangedReceiver.widgetInventory")
  public static void injectWidgetInventory(ConnectivityChangedReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }
}
