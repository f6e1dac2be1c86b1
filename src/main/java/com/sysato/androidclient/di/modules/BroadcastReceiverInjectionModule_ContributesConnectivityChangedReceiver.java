/*
 * Dagger-android module that adds, under the ConnectivityChangedReceiver class key, the factory of
 * a subcomponent injecting that receiver. The injector map can then look it up by the receiver's
 * class. The private constructor stops instantiation, since only the abstract binding is used.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.widget.update.ConnectivityChangedReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      BroadcastReceiverInjectionModule_ContributesConnectivityChangedReceiver
          .ConnectivityChangedReceiverSubcomponent.class
)
public abstract class BroadcastReceiverInjectionModule_ContributesConnectivityChangedReceiver {
  private BroadcastReceiverInjectionModule_ContributesConnectivityChangedReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectivityChangedReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectivityChangedReceiverSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is to inject members into one receiver instance; its nested
   * Factory creates it.
   */
  @Subcomponent
  public interface ConnectivityChangedReceiverSubcomponent
      extends AndroidInjector<ConnectivityChangedReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectivityChangedReceiver> {}
  }
}
