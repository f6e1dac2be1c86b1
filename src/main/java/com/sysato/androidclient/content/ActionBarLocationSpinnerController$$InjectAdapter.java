/*
 * Tells the dependency-injection runtime how to build an ActionBarLocationSpinnerController and
 * fill its two injected fields. The linker first calls attach to resolve a Context binding and a
 * MyFavoriteBO binding, and getDependencies then reports both as member dependencies. get creates
 * the object with its no-argument constructor and copies the current values of both bindings into
 * its fields.
 */
package com.sysato.androidclient.content;

import android.content.Context;

import com.sysato.androidclient.favorites.MyFavoriteBO;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter class for {@link ActionBarLocationSpinnerController}.
 */
public final class ActionBarLocationSpinnerController$$InjectAdapter
        extends Binding<ActionBarLocationSpinnerController>
        implements MembersInjector<ActionBarLocationSpinnerController>, Provider<ActionBarLocationSpinnerController> {

    private Binding<Context> context;

    private Binding<MyFavoriteBO> myFavoriteBO;

    public ActionBarLocationSpinnerController$$InjectAdapter() {
        // Registers the provider key and the members key for the class, marked not singleton, so
        // each get call builds a new controller.
        super("com.sysato.androidclient.content.ActionBarLocationSpinnerController",
                "members/com.sysato.androidclient.content.ActionBarLocationSpinnerController", NOT_SINGLETON,
                ActionBarLocationSpinnerController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("android.content.Context",
                ActionBarLocationSpinnerController.class, getClass().getClassLoader());
        myFavoriteBO = (Binding<MyFavoriteBO>) linker.requestBinding("com.sysato.androidclient.favorites.MyFavoriteBO",
                ActionBarLocationSpinnerController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        // Both bindings go into the members set, not the get set, because they are filled in as
        // fields rather than passed to a constructor.
        injectMembers.add(context);
        injectMembers.add(myFavoriteBO);
    }

    @Override
    public ActionBarLocationSpinnerController get() {
        ActionBarLocationSpinnerController result = new ActionBarLocationSpinnerController();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ActionBarLocationSpinnerController object) {
        // Reads the bindings at injection time, so attach must have run before this or the binding
        // fields are still null.
        object.context = context.get();
        object.favoriteBO = myFavoriteBO.get();
    }
}
