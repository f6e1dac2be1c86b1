/*
 * Fills the fields of an existing UserPresentReceiver. The storage, global coroutine scope and IO
 * dispatcher it inherits from WidgetReceiver are set through WidgetReceiver_MembersInjector's
 * static setters. The user present consumer declared on UserPresentReceiver is then set through
 * this class's own setter. Every injectMembers call takes one fresh value from each of the four
 * providers.
 */
package com.sysato.widget.update;

import com.sysato.widget.update.UserPresentReceiver.UserPresentConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list here names nothing, although two of the values below reach setters marked
 * GlobalScope and DispatcherIO.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPresentReceiver_MembersInjector implements MembersInjector<UserPresentReceiver> {
  private final Provider<WidgetReceiverStorage> storageProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<UserPresentConsumer> userPresentConsumerProvider;

  public UserPresentReceiver_MembersInjector(Provider<WidgetReceiverStorage> storageProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<UserPresentConsumer> userPresentConsumerProvider) {
    this.storageProvider = storageProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.userPresentConsumerProvider = userPresentConsumerProvider;
  }

  public static MembersInjector<UserPresentReceiver> create(
      Provider<WidgetReceiverStorage> storageProvider, Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<UserPresentConsumer> userPresentConsumerProvider) {
    return new UserPresentReceiver_MembersInjector(storageProvider, globalScopeProvider, dispatcherIOProvider, userPresentConsumerProvider);
  }

  @Override
  public void injectMembers(UserPresentReceiver instance) {
    // The receiver is passed where a WidgetReceiver is expected, which works because it extends
    // that type. The shared fields go in before the consumer field.
    WidgetReceiver_MembersInjector.injectStorage(instance, storageProvider.get());
    WidgetReceiver_MembersInjector.injectGlobalScope(instance, globalScopeProvider.get());
    WidgetReceiver_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectUserPresentConsumer(instance, userPresentConsumerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.update.UserPresentReceiver.userPresentConsumer")
  public static void injectUserPresentConsumer(UserPresentReceiver instance,
      UserPresentConsumer userPresentConsumer) {
    // This is a plain field write with no null check, so whatever the provider returned is stored
    // as it is.
    instance.userPresentConsumer = userPresentConsumer;
  }
}
