/*
 * Dagger members injector for LocationItemAdapter. attach asks the linker for bindings of the
 * three injected services and for the members binding of the parent ItemAdapter, and
 * getDependencies reports all four as members-injection dependencies. injectMembers then copies
 * each resolved instance into the adapter's package-visible fields before letting the parent
 * binding fill its own fields. attach must run before injectMembers, since the binding fields stay
 * null until then.
 */
package com.sysato.androidclient.content.favorites;

import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.utils.IconMapper;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link LocationItemAdapter}.
 */
public final class LocationItemAdapter$$InjectAdapter
        extends Binding<LocationItemAdapter>
        implements MembersInjector<LocationItemAdapter>
{
    private Binding<DataFetcher> dataFetcher;
    private Binding<IconMapper> iconMapper;
    private Binding<WeatherDataUtils> weatherDataUtils;
    private Binding<ItemAdapter> supertype;

    public LocationItemAdapter$$InjectAdapter()
    {
        // No provide key is passed, so this binding only fills the fields of an instance created
        // elsewhere, here by the adapter constructor calling Injector.inject.
        super(null, "members/com.sysato.androidclient.content.favorites.LocationItemAdapter", false, LocationItemAdapter.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", LocationItemAdapter.class, getClass().getClassLoader());
        iconMapper = (Binding<IconMapper>) linker.requestBinding("com.sysato.androidclient.utils.IconMapper", LocationItemAdapter.class, getClass().getClassLoader());
        weatherDataUtils = (Binding<WeatherDataUtils>) linker.requestBinding("com.sysato.androidclient.utils.WeatherDataUtils", LocationItemAdapter.class, getClass().getClassLoader());
        // Requested under the parent class's members key, so the fields declared in ItemAdapter
        // get injected as well.
        supertype = (Binding<ItemAdapter>) linker.requestBinding("members/com.sysato.androidclient.content.favorites.ItemAdapter", LocationItemAdapter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dataFetcher);
        injectMembersBindings.add(iconMapper);
        injectMembersBindings.add(weatherDataUtils);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(LocationItemAdapter object) {
        object.dataFetcher = dataFetcher.get();
        object.iconMapper = iconMapper.get();
        object.weatherDataUtils = weatherDataUtils.get();
        // Runs after the subclass fields are set, completing injection up the class hierarchy.
        supertype.injectMembers(object);
    }
}
