package com.sysato.androidclient.content.locationdetail;

import com.sysato.androidclient.ads.MediumRectangleLifecycleController;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Handles the dependency injection of members of {@link LocationDetailFragment}.
 */
public final class LocationDetailFragment$$InjectAdapter extends Binding<LocationDetailFragment>
        implements Provider<LocationDetailFragment>, MembersInjector<LocationDetailFragment> {
    // Bindings of the injected dependencies
    private Binding<MediumRectangleLifecycleController> adLifecycleController;
    private Binding<DataFetcher> fetcher;
    private Binding<DayTimeUtils> dayTimeUtils;

    /**
     * Binding with provider key and members key of the fragment.
     */
    public LocationDetailFragment$$InjectAdapter() {
        // Both a provider key and a members key, so the graph can create a fragment through get()
        // and can also inject into one the system created. The false flag means not a singleton.
        super("com.sysato.androidclient.content.locationdetail.LocationDetailFragment",
                "members/com.sysato.androidclient.content.locationdetail.LocationDetailFragment",
                false, LocationDetailFragment.class);
    }

    /**
     * Request the bindings of the dependencies from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names and must match the keys bound in the modules. The
        // order of the requests does not matter.
        dayTimeUtils = (Binding<DayTimeUtils>) linker
                .requestBinding("com.sysato.androidclient.utils.DayTimeUtils",
                        LocationDetailFragment.class, getClass().getClassLoader());
        fetcher = (Binding<DataFetcher>) linker
                .requestBinding("com.sysato.androidclient.dataservices.DataFetcher",
                        LocationDetailFragment.class, getClass().getClassLoader());
        adLifecycleController = (Binding<MediumRectangleLifecycleController>) linker
                .requestBinding("com.sysato.androidclient.ads.MediumRectangleLifecycleController",
                        LocationDetailFragment.class, getClass().getClassLoader());
    }

    /**
     * Add the bindings that this class needs to inject.
     *
     * @param getBindings    ignored, nothing is added.
     * @param injectMembers  the bindings to add to
     */
    @Override public void getDependencies(Set getBindings,
            Set injectMembers) {
        // All three are registered as member dependencies, so the linker resolves them before
        // injectMembers.
        injectMembers.add(dayTimeUtils);
        injectMembers.add(fetcher);
        injectMembers.add(adLifecycleController);
    }

    /**
     * Create the instance of the object and setup the dependencies
     *
     * @return the instance of the object
     */
    @Override
    public LocationDetailFragment get() {
        // The instance comes from the no-argument constructor and has no arguments bundle.
        // onCreate needs the bundle that newInstance sets.
        LocationDetailFragment finalResult = new LocationDetailFragment();
        injectMembers(finalResult);
        return finalResult;
    }

    /**
     * Inject the dependencies into the given instance.
     *
     * @param object the instance to add the dependencies to.
     */
    @Override
    public void injectMembers(LocationDetailFragment object) {
        // The fields are package-private, so this class has to stay in the fragment's package.
        object.dayTimeUtils = dayTimeUtils.get();
        object.fetcher = fetcher.get();
        object.adLifecycleController = adLifecycleController.get();
    }
}
