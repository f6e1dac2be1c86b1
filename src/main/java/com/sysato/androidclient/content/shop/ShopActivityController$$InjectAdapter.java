/*
 * Dagger 1 adapter that creates a shop controller and fills its injected fields. attach looks up
 * the TrackingInterface and AdFreeController bindings plus the members binding of
 * SimpleContentActivityController, and getDependencies reports all three as members-injection
 * dependencies. injectMembers sets the two own fields and then hands the object to the supertype
 * binding for the inherited fields. get uses the no-argument constructor, so there are no
 * constructor dependencies.
 */
package com.sysato.androidclient.content.shop;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection Adapter for {@link ShopActivityController}.
 */
public final class ShopActivityController$$InjectAdapter extends Binding<ShopActivityController> implements Provider<ShopActivityController>, MembersInjector<ShopActivityController> {
	private Binding<TrackingInterface> trackingInterface;
	private Binding<AdFreeController>  adFreeBinding;
	private Binding<SimpleContentActivityController> supertype;

	public ShopActivityController$$InjectAdapter() {
		super("com.sysato.androidclient.content.shop.ShopActivityController", "members/com.sysato.androidclient.content.shop.ShopActivityController", false, ShopActivityController.class);
	}

	@Override
	public void attach(Linker linker) {
		trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", ShopActivityController.class, getClass().getClassLoader());
		adFreeBinding = (Binding<AdFreeController>) linker.requestBinding("com.sysato.androidclient.adfree.AdFreeController", ShopActivityController.class, getClass().getClassLoader());
		// The "members/" key asks for the superclass's field injector rather than a provider,
		// requested with the extra false and true flags that the two lookups above leave at their
		// defaults.
		supertype = (Binding<SimpleContentActivityController>) linker.requestBinding("members/com.sysato.androidclient.content.SimpleContentActivityController", ShopActivityController.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(trackingInterface);
		injectMembersBindings.add(adFreeBinding);
		injectMembersBindings.add(supertype);
	}

	@Override
	public ShopActivityController get() {
		ShopActivityController result = new ShopActivityController();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ShopActivityController object) {
		object.trackingInterface = trackingInterface.get();
		object.adFreeController = adFreeBinding.get();
		// Delegating here fills the fields declared in SimpleContentActivityController, which this
		// adapter does not set itself.
		supertype.injectMembers(object);
	}
}
