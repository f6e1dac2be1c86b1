/*
 * Lets the Dagger 1 linker fill the four @Inject fields of a MenuOrderController. The linker first
 * calls attach, which looks up one binding per field by the field type's fully qualified name.
 * injectMembers then copies each binding's current value into the matching field, and
 * getDependencies reports the same four bindings so the graph can check them. The adapter only
 * injects members into an existing controller and never constructs one itself.
 */
package com.sysato.androidclient.navigation.loader;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.thirdparty.AvailabilityChecker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Provides dependency injection bindings for {@link com.sysato.androidclient.navigation.loader.MenuOrderController}
 *
 */
public final class MenuOrderController$$InjectAdapter extends Binding implements MembersInjector<MenuOrderController> {

    /**
     * Each binding field stays null until attach runs, so injectMembers and getDependencies depend
     * on attach having been called first.
     */
    private Binding<AdFreeController> adFreeBinding;

    private Binding<AvailabilityChecker> availabilityBinding;
    private Binding<DataFetcher> dataFetcher;

    private Binding<MenuOrderBO> menuOrderBOBinding;

    /**
     * Default constructor
     */
    public MenuOrderController$$InjectAdapter() {
        // A null provide key together with a members key means this binding only injects fields
        // into an instance created elsewhere; false marks it as not a singleton.
        super(null, "members/com.sysato.androidclient.navigation.loader.MenuOrderController", false, MenuOrderController.class);
    }


    /**
     * Attach every dependencies
     * @param linker linker resolving the bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker) {
        adFreeBinding = (Binding<AdFreeController>) linker.requestBinding("com.sysato.androidclient.adfree.AdFreeController", MenuOrderController.class, getClass().getClassLoader());
        availabilityBinding = (Binding<AvailabilityChecker>) linker.requestBinding("com.sysato.androidclient.thirdparty.AvailabilityChecker", MenuOrderController.class, getClass().getClassLoader());

        dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", MenuOrderController.class, getClass().getClassLoader());

        menuOrderBOBinding = (Binding<MenuOrderBO>) linker.requestBinding("com.sysato.androidclient.navigation.loader.MenuOrderBO", MenuOrderController.class, getClass().getClassLoader());
    }


    /**
     * Inject every dependencies
     * @param object object containing annotated fields
     */
    @Override
    public void injectMembers(final MenuOrderController object) {
        // Assigns straight into the controller's package-private fields, which works because this
        // adapter sits in the same package.
        object.adFreeController = adFreeBinding.get();
        object.availabilityChecker = availabilityBinding.get();
        object.dataFetcher = dataFetcher.get();
        object.menuOrderBO = menuOrderBOBinding.get();
    }

    /**
     * Gather dependencies
     * @param bindings bindings
     * @param bindings2 bindings 2
     */
    @Override
    public void getDependencies(final Set bindings, final Set bindings2) {
        // All four go into the second set, the members-injection dependencies; the first set stays
        // empty because no constructor parameters are injected.
        bindings2.add(adFreeBinding);
        bindings2.add(availabilityBinding);
        bindings2.add(dataFetcher);
        bindings2.add(menuOrderBOBinding);
    }
}
