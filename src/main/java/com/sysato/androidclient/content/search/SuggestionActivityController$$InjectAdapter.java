/*
 * Dagger binding that builds SuggestionActivityController with its no-argument constructor and
 * fills its injected fields. attach must run first, since it looks up the bindings for
 * MyFavoriteBO, TrackingInterface and the superclass's members. injectMembers sets this class's
 * fields and then delegates to the superclass binding. get combines construction and injection.
 */
package com.sysato.androidclient.content.search;

import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A Dagger-generated binding that supports member and constructor injection.
 */
public final class SuggestionActivityController$$InjectAdapter extends Binding<SuggestionActivityController> implements Provider<SuggestionActivityController>, MembersInjector<SuggestionActivityController> {
	private Binding<MyFavoriteBO> myFavoriteBO;
	private Binding<TrackingInterface> trackingInterface;
	private Binding<SimpleContentActivityController> supertype;

	public SuggestionActivityController$$InjectAdapter() {
		// Registers both a provider key and a members key; the false flag means not singleton, so
		// each get() builds a new instance.
		super("com.sysato.androidclient.content.search.SuggestionActivityController", "members/com.sysato.androidclient.content.search.SuggestionActivityController", false, SuggestionActivityController.class);
	}

	/**
	 * Requests the bindings this adapter depends on from the linker.
	 */
	@Override
	public void attach(Linker linker) {
		myFavoriteBO = (Binding<MyFavoriteBO>)linker.requestBinding("com.sysato.androidclient.favorites.MyFavoriteBO", SuggestionActivityController.class, getClass().getClassLoader());
		trackingInterface = (Binding<TrackingInterface>)linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", SuggestionActivityController.class, getClass().getClassLoader());
		// Uses the superclass's members key, so only its injected fields are handled, and no new
		// object is provided.
		supertype = (Binding<SimpleContentActivityController>)linker.requestBinding("members/com.sysato.androidclient.content.SimpleContentActivityController", SuggestionActivityController.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Return the requested dependencies for this binding.
	 */
	@Override
	public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(myFavoriteBO);
		injectMembersBindings.add(trackingInterface);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Injects any member fields on the given object.
	 */
	@Override
	public void injectMembers(SuggestionActivityController object) {
		object.favorites = myFavoriteBO.get();
		object.trackingInterface = trackingInterface.get();
		// The superclass fields are injected after this class's own two fields.
		supertype.injectMembers(object);
	}

	/**
	 * Returns the fully provisioned instance satisfying the contract for {@code Provider<SuggestionActivityController>}.
	 */
	@Override
	public SuggestionActivityController get() {
		SuggestionActivityController result = new SuggestionActivityController();
		// The object is returned only after injection, so callers never see null injected fields.
		injectMembers(result);
		return result;
	}

}
