/*
 * Builds and injects NetAtmoConfigurationActivityController for Dagger. attach resolves bindings
 * for the NetatmoBO and TrackingInterface fields plus the members binding of
 * SimpleContentActivityController, and getDependencies lists all three. get constructs the
 * controller through the no-arg constructor and injects it, while injectMembers fills this class's
 * own fields and then hands the object to the supertype binding. attach must run first, because
 * the bindings are null until it does.
 */
package com.sysato.androidclient.content.netatmo;

import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NetAtmoConfigurationActivityController$$InjectAdapter
        extends
            Binding<NetAtmoConfigurationActivityController>
        implements
            Provider<NetAtmoConfigurationActivityController>,
            MembersInjector<NetAtmoConfigurationActivityController> {
    private Binding<NetatmoBO> netatmoBOBinding;
    private Binding<TrackingInterface> trackingInterface;
    private Binding<SimpleContentActivityController> supertype;

    public NetAtmoConfigurationActivityController$$InjectAdapter() {
        // Both a provide key and a members key are given, so the controller can be requested as a
        // whole new object as well as injected in place. The false flag marks it as not a
        // singleton.
        super("com.sysato.androidclient.content.netatmo.NetAtmoConfigurationActivityController",
                "members/com.sysato.androidclient.content.netatmo.NetAtmoConfigurationActivityController",
                false, NetAtmoConfigurationActivityController.class);
    }

    @Override
    public void attach(Linker linker) {
        netatmoBOBinding = (Binding<NetatmoBO>) linker.requestBinding("com.sysato.androidclient.netatmo.NetatmoBO",
                NetAtmoConfigurationActivityController.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding(
                "com.sysato.androidclient.tracking.TrackingInterface",
                NetAtmoConfigurationActivityController.class, getClass().getClassLoader());
        // The "members/" key asks for the superclass's field-injection binding rather than one
        // that constructs an object, so fields declared in SimpleContentActivityController are set
        // by that class's own adapter.
        supertype = (Binding<SimpleContentActivityController>) linker.requestBinding(
                "members/com.sysato.androidclient.content.SimpleContentActivityController",
                NetAtmoConfigurationActivityController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(netatmoBOBinding);
        injectMembersBindings.add(trackingInterface);
        injectMembersBindings.add(supertype);
    }

    @Override
    public NetAtmoConfigurationActivityController get() {
        NetAtmoConfigurationActivityController result = new NetAtmoConfigurationActivityController();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetAtmoConfigurationActivityController object) {
        object.netatmoBO = netatmoBOBinding.get();
        object.trackingInterface = trackingInterface.get();
        // Delegating covers the fields declared in SimpleContentActivityController, which this
        // adapter does not list itself.
        supertype.injectMembers(object);
    }

}
