/*
 * Dagger 1 members injector for the shop buy controller: attach looks up the AdFreeController,
 * TrackingInterface and HelpController bindings, and getDependencies lists them as
 * members-injection dependencies. injectMembers copies one instance from each binding into the
 * controller's fields. It implements no Provider, so the graph only fills a controller that
 * already exists and does not construct one.
 */
package com.sysato.androidclient.content.shop;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection Adapter for {@link ShopBuyController}.
 */
public final class ShopBuyController$$InjectAdapter extends Binding<ShopBuyController> implements MembersInjector<ShopBuyController> {
	private Binding<AdFreeController> adFreeBinding;
	private Binding<TrackingInterface> trackingInterface;
	private Binding<HelpController>   helpControllerBinding;

	public ShopBuyController$$InjectAdapter() {
		// A null provide key registers the class only under its "members/" key, for field
		// injection into objects that are built elsewhere.
		super(null, "members/com.sysato.androidclient.content.shop.ShopBuyController", false, ShopBuyController.class);
	}

	@Override
	public void attach(Linker linker) {
		adFreeBinding = (Binding<AdFreeController>) linker.requestBinding("com.sysato.androidclient.adfree.AdFreeController", ShopBuyController.class, getClass().getClassLoader());
		trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", ShopBuyController.class, getClass().getClassLoader());
		helpControllerBinding = (Binding<HelpController>) linker.requestBinding("com.sysato.androidclient.help.HelpController", ShopBuyController.class, getClass().getClassLoader());

	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(adFreeBinding);
		injectMembersBindings.add(trackingInterface);
		injectMembersBindings.add(helpControllerBinding);
	}

	@Override
	public void injectMembers(ShopBuyController object) {
		object.adFreeController = adFreeBinding.get();
		object.trackingInterface = trackingInterface.get();
		object.helpController = helpControllerBinding.get();
	}
}
