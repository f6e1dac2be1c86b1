package com.sysato.androidclient.content.locationdetail;

import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Handles the dependency injection of members of {@link LocationDetailItemAdapter}.
 */
public final class LocationDetailItemAdapter$$InjectAdapter extends Binding<LocationDetailItemAdapter>
        implements MembersInjector<LocationDetailItemAdapter> {
    // Bindings of the injected dependencies
    private Binding<WeatherDataUtils> weatherDataUtils;
    private Binding<DayTimeUtils> dayTimeUtils;

    /**
     * Members-only binding, no provider key.
     */
    public LocationDetailItemAdapter$$InjectAdapter() {
        // Members-only binding. The adapter is created with new and injects itself in its
        // constructor.
        super(null,
                "members/com.sysato.androidclient.content.locationdetail.LocationDetailItemAdapter",
                false, LocationDetailItemAdapter.class);
    }

    /**
     * Request the bindings of the dependencies from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names and must match the keys bound in the modules.
        dayTimeUtils = (Binding<DayTimeUtils>) linker
                .requestBinding("com.sysato.androidclient.utils.DayTimeUtils",
                        LocationDetailItemAdapter.class, getClass().getClassLoader());
        weatherDataUtils = (Binding<WeatherDataUtils>) linker
                .requestBinding("com.sysato.androidclient.utils.WeatherDataUtils",
                        LocationDetailItemAdapter.class, getClass().getClassLoader());
    }

    /**
     * Add the bindings that this class needs to inject.
     *
     * @param getBindings    ignored, nothing is provided.
     * @param injectMembers  the bindings to add to
     */
    @Override public void getDependencies(Set getBindings,
            Set injectMembers) {
        // Registering both lets the linker resolve them before the constructor calls
        // Injector.inject.
        injectMembers.add(dayTimeUtils);
        injectMembers.add(weatherDataUtils);
    }

    /**
     * Inject the dependencies into the given instance.
     *
     * @param object the instance to add the dependencies to.
     */
    @Override
    public void injectMembers(LocationDetailItemAdapter object) {
        // The constructor uses weatherDataUtils right after injection, so both bindings must
        // resolve when an adapter is built.
        object.dayTimeUtils = dayTimeUtils.get();
        object.weatherDataUtils = weatherDataUtils.get();
    }
}
