/*
 * Sets the three injected fields shared by widget receivers: storage, the global coroutine scope
 * and the IO dispatcher. injectMembers reads each provider once per call and writes the value
 * through a static setter. The setters are public and static, and the injectors for
 * DeviceIdleReceiver and UserPresentReceiver call them directly to fill these inherited fields
 * before they set their own.
 */
package com.sysato.widget.update;

import com.sysato.shared.di.DispatcherIO;
import com.sysato.shared.di.GlobalScope;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Names the two qualifiers carried by the scope and dispatcher setter parameters below.
 */
@QualifierMetadata({
    "com.sysato.shared.di.GlobalScope",
    "com.sysato.shared.di.DispatcherIO"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetReceiver_MembersInjector implements MembersInjector<WidgetReceiver> {
  private final Provider<WidgetReceiverStorage> storageProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WidgetReceiver_MembersInjector(Provider<WidgetReceiverStorage> storageProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.storageProvider = storageProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  public static MembersInjector<WidgetReceiver> create(
      Provider<WidgetReceiverStorage> storageProvider, Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WidgetReceiver_MembersInjector(storageProvider, globalScopeProvider, dispatcherIOProvider);
  }

  @Override
  public void injectMembers(WidgetReceiver instance) {
    // The order is storage, scope, dispatcher; the subclass injectors follow the same order when
    // they reuse these setters.
    injectStorage(instance, storageProvider.get());
    injectGlobalScope(instance, globalScopeProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetReceiver.storage")
  public static void injectStorage(WidgetReceiver instance, WidgetReceiverStorage storage) {
    instance.storage = storage;
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetReceiver.globalScope")
  public static void injectGlobalScope(WidgetReceiver instance,
      @GlobalScope CoroutineScope globalScope) {
    // The GlobalScope qualifier on this parameter matches the one listed in the qualifier metadata
    // above.
    instance.globalScope = globalScope;
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetReceiver.dispatcherIO")
  public static void injectDispatcherIO(WidgetReceiver instance,
      @DispatcherIO CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }
}
