/*
 * Dagger binding that creates WidgetLocationChangedReceiver instances and fills their location
 * provider and alarm manager fields. The linker first calls attach to resolve the two dependency
 * bindings by key, and getDependencies then reports them. Only after that can get or injectMembers
 * read from them.
 */
package com.sysato.androidclient.widgets.location;

import android.app.AlarmManager;

import com.sysato.androidclient.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link WidgetLocationChangedReceiver}
 */
public final class WidgetLocationChangedReceiver$$InjectAdapter extends Binding<WidgetLocationChangedReceiver>
		implements Provider<WidgetLocationChangedReceiver>, MembersInjector<WidgetLocationChangedReceiver> {
	private Binding<LocationProvider> locationProvider;
	private Binding<AlarmManager> alarmManagerBinding;

	public WidgetLocationChangedReceiver$$InjectAdapter() {
		// The first key lets the receiver be provided by type and the members/ key lets its fields
		// be injected. false marks it as not a singleton, so each get call creates a new receiver.
		super("com.sysato.androidclient.widgets.location.WidgetLocationChangedReceiver", "members/com.sysato.androidclient.widgets.location.WidgetLocationChangedReceiver", false,
			WidgetLocationChangedReceiver.class);
	}

	@Override
	public void attach(Linker linker) {
		locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.sysato.androidclient.location.LocationProvider", WidgetLocationChangedReceiver.class,
				getClass().getClassLoader());
		alarmManagerBinding = (Binding<AlarmManager>) linker.requestBinding("android.app.AlarmManager", WidgetLocationChangedReceiver.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(locationProvider);
		injectMembersBindings.add(alarmManagerBinding);
	}

	@Override
	public WidgetLocationChangedReceiver get() {
		WidgetLocationChangedReceiver result = new WidgetLocationChangedReceiver();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(WidgetLocationChangedReceiver object) {
		// Assigns directly into the receiver's protected fields, which works because this adapter
		// sits in the same package.
		object.locationProvider = locationProvider.get();
		object.alarmManager = alarmManagerBinding.get();
	}

}
