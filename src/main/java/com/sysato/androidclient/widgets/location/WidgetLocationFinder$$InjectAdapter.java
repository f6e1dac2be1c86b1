/*
 * Dagger binding that creates WidgetLocationFinder instances and injects their location provider,
 * Context and alarm manager fields. attach resolves the three bindings through the linker, and
 * getDependencies reports them as members-injection dependencies. get or injectMembers then read
 * from them, so attach must have run first.
 */
package com.sysato.androidclient.widgets.location;

import android.app.AlarmManager;
import android.content.Context;

import com.sysato.androidclient.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link WidgetLocationFinder}
 */
public final class WidgetLocationFinder$$InjectAdapter extends Binding<WidgetLocationFinder>
		implements Provider<WidgetLocationFinder>, MembersInjector<WidgetLocationFinder> {
	private Binding<LocationProvider> locationProvider;
	private Binding<Context> context;
	private Binding<AlarmManager> alarmManagerBinding;

	public WidgetLocationFinder$$InjectAdapter() {
		// Registers the finder under both its type key and its members key. false means not a
		// singleton, so every get call builds a new finder.
		super("com.sysato.androidclient.widgets.location.WidgetLocationFinder", "members/com.sysato.androidclient.widgets.location.WidgetLocationFinder", false,
			WidgetLocationFinder.class);
	}

	@Override
	public void attach(Linker linker) {
		locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.sysato.androidclient.location.LocationProvider", WidgetLocationFinder.class,
				getClass().getClassLoader());
		context = (Binding<Context>) linker.requestBinding("android.content.Context", WidgetLocationFinder.class,
				getClass().getClassLoader());
		alarmManagerBinding = (Binding<AlarmManager>) linker.requestBinding("android.app.AlarmManager", WidgetLocationFinder.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(locationProvider);
		injectMembersBindings.add(context);
		injectMembersBindings.add(alarmManagerBinding);
	}

	@Override
	public WidgetLocationFinder get() {
		WidgetLocationFinder result = new WidgetLocationFinder();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(WidgetLocationFinder object) {
		object.locationProvider = locationProvider.get();
		// The Context comes from whichever binding the graph holds for android.content.Context.
		// The fields are protected, so direct assignment works from this same-package adapter.
		object.context = context.get();
		object.alarmManager = alarmManagerBinding.get();
	}

}
