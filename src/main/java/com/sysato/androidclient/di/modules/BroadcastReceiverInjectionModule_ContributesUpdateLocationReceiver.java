/*
 * Registers a subcomponent that injects UpdateLocationReceiver instances. The abstract binding
 * puts the subcomponent's factory into a map keyed by the receiver class, and dagger.android's
 * dispatching injector looks up that entry when a receiver asks to be injected.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.notifications.broadcast.UpdateLocationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        BroadcastReceiverInjectionModule_ContributesUpdateLocationReceiver.UpdateLocationReceiverSubcomponent.class,
    }
)
public abstract class BroadcastReceiverInjectionModule_ContributesUpdateLocationReceiver {

    // Private, so the module is never instantiated; it only declares bindings and a subcomponent.
    private BroadcastReceiverInjectionModule_ContributesUpdateLocationReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(UpdateLocationReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UpdateLocationReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface UpdateLocationReceiverSubcomponent
            extends AndroidInjector<UpdateLocationReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateLocationReceiver> {
        }
    }

}
