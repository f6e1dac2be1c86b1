package com.sysato.androidclient.content.locationdetail;

import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.IconMapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Handles the dependency injection of members of {@link DetailItemController}.
 */
public final class DetailItemController$$InjectAdapter extends Binding<DetailItemController>
        implements MembersInjector<DetailItemController> {
    // Bindings of the injected dependencies
    private Binding<IconMapper> mapper;
    private Binding<DayTimeUtils> dayTimeUtils;

    /**
     * Members-only binding, no provider key.
     */
    public DetailItemController$$InjectAdapter() {
        // The provider key is null, so this binding only injects into existing instances and
        // cannot create one. The false flag means it is not a singleton.
        super(null,
                "members/com.sysato.androidclient.content.locationdetail.DetailItemController",
                false, DetailItemController.class);
    }

    /**
     * Request the bindings of the dependencies from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names and must match the keys the modules bind.
        mapper = (Binding<IconMapper>) linker
                .requestBinding("com.sysato.androidclient.utils.IconMapper",
                        DetailItemController.class, getClass().getClassLoader());
        dayTimeUtils = (Binding<DayTimeUtils>) linker
                .requestBinding("com.sysato.androidclient.utils.DayTimeUtils",
                        DetailItemController.class, getClass().getClassLoader());
    }

    /**
     * Add the bindings that this class needs to inject.
     *
     * @param getBindings    ignored, nothing is provided.
     * @param injectMembers  the bindings to add to
     */
    @Override public void getDependencies(Set getBindings,
            Set injectMembers) {
        // Both bindings are registered as member dependencies, so the linker resolves them before
        // injectMembers runs.
        injectMembers.add(mapper);
        injectMembers.add(dayTimeUtils);
    }

    /**
     * Inject the dependencies into the given instance.
     *
     * @param object the instance to add the dependencies to.
     */
    @Override
    public void injectMembers(DetailItemController object) {
        // Requires attach to have run first. The fields are package-private, so this class must
        // stay in the same package.
        object.mapper = mapper.get();
        object.dayTimeUtils = dayTimeUtils.get();
    }
}
