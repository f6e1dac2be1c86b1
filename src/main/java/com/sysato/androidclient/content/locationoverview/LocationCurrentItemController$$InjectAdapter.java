/*
 * Supplies LocationCurrentItemController instances to Dagger and fills their three injected
 * fields. attach asks the linker for the IconMapper, DayTimeUtils and WeatherDataUtils bindings by
 * key, and getDependencies reports them. get builds a new controller and passes it to
 * injectMembers, which copies each binding's value into the matching field. attach must run before
 * get or injectMembers, since the binding fields stay null until then.
 */
package com.sysato.androidclient.content.locationoverview;

import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.IconMapper;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LocationCurrentItemController$$InjectAdapter extends Binding<LocationCurrentItemController> implements
		Provider<LocationCurrentItemController>, MembersInjector<LocationCurrentItemController>
{
	private Binding<IconMapper> mapper;

	private Binding<DayTimeUtils> dayTimeUtils;

	private Binding<WeatherDataUtils> weatherDataUtils;

	public LocationCurrentItemController$$InjectAdapter()
	{
		// The keys are the class name and its "members/" form; false marks the binding as not a
		// singleton, so each get call builds a new controller.
		super("com.sysato.androidclient.content.locationoverview.LocationCurrentItemController",
				"members/com.sysato.androidclient.content.locationoverview.LocationCurrentItemController",
				false,
				LocationCurrentItemController.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker)
	{
		mapper = (Binding<IconMapper>) linker.requestBinding("com.sysato.androidclient.utils.IconMapper",
				LocationCurrentItemController.class,
				getClass().getClassLoader());
		dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils",
				LocationCurrentItemController.class,
				getClass().getClassLoader());
		weatherDataUtils = (Binding<WeatherDataUtils>) linker.requestBinding("com.sysato.androidclient.utils.WeatherDataUtils",
				LocationCurrentItemController.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings)
	{
		// Only dependentBindings is filled; injectedBindings is left as passed in.
		dependentBindings.add(mapper);
		dependentBindings.add(dayTimeUtils);
		dependentBindings.add(weatherDataUtils);
	}

	@Override
	public LocationCurrentItemController get()
	{
		LocationCurrentItemController result = new LocationCurrentItemController();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(LocationCurrentItemController object)
	{
		object.mapper = mapper.get();
		object.dayTimeUtils = dayTimeUtils.get();
		object.weatherDataUtils = weatherDataUtils.get();
	}

}
