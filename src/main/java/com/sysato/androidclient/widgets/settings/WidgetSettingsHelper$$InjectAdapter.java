/*
 * Dagger members injector for WidgetSettingsHelper, which fills its date formatting, help and
 * tracking fields after the helper has been constructed with a Context. attach looks up the three
 * bindings, getDependencies reports them, and injectMembers copies their current values into the
 * helper.
 */
package com.sysato.androidclient.widgets.settings;

import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link WidgetSettingsHelper}
 */
public final class WidgetSettingsHelper$$InjectAdapter extends Binding<WidgetSettingsHelper>
		implements MembersInjector<WidgetSettingsHelper> {
	private Binding<DayTimeUtils> dayTimeUtils;
	private Binding<HelpController> helpControllerBinding;
	private Binding<TrackingInterface> trackingInterface;

	public WidgetSettingsHelper$$InjectAdapter() {
		// The null provide key and the absent Provider interface mean the graph never creates a
		// helper itself; it only injects one built elsewhere.
		super(null, "members/com.sysato.androidclient.widgets.settings.WidgetSettingsHelper", false,
			WidgetSettingsHelper.class);
	}

	@Override
	public void attach(Linker linker) {
		dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils", WidgetSettingsHelper.class,
				getClass().getClassLoader());
		helpControllerBinding = (Binding<HelpController>) linker.requestBinding("com.sysato.androidclient.help.HelpController", WidgetSettingsHelper.class,
				getClass().getClassLoader());
		trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", WidgetSettingsHelper.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(dayTimeUtils);
		injectMembersBindings.add(helpControllerBinding);
		injectMembersBindings.add(trackingInterface);
	}

	@Override
	public void injectMembers(WidgetSettingsHelper object) {
		// The target fields are package-private, so this adapter has to stay in the same package.
		object.dayTimeUtils = dayTimeUtils.get();
		object.helpController = helpControllerBinding.get();
		object.trackingInterface = trackingInterface.get();
	}

}
