package com.sysato.androidclient.content.radar;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A Dagger-generated binding that supports member injection.
 */
public final class RadarAnimationController$$InjectAdapter extends Binding<RadarAnimationController> implements MembersInjector<RadarAnimationController> {
	private Binding<TrackingInterface> trackingInterface;

	public RadarAnimationController$$InjectAdapter() {
		// The null provide key means this class gets member injection only, with no constructor
		// injection. The false flag makes it a non-singleton binding.
		super(null, "members/com.sysato.androidclient.content.radar.RadarAnimationController", false, RadarAnimationController.class);
	}

	/**
	 * Requests the bindings this adapter depends on from the linker.
	 */
	@Override
	public void attach(Linker linker) {
		trackingInterface = (Binding<TrackingInterface>)linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", RadarAnimationController.class, getClass().getClassLoader());
	}

	/**
	 * Return the requested dependencies for this binding.
	 */
	@Override
	public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(trackingInterface);
	}

	/**
	 * Injects any member fields on the given object.
	 */
	@Override
	public void injectMembers(RadarAnimationController object) {
		// Runs from Injector.inject in the constructor, so trackingInterface is set before any
		// click or seek handler can use it.
		object.trackingInterface = trackingInterface.get();
	}

}
