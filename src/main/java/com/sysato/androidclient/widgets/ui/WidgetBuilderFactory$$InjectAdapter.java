/*
 * Dagger 1 binding that produces WidgetBuilderFactory objects. attach looks up the Context binding
 * through the linker, getDependencies reports it so the object graph can check it, and get builds
 * a factory around the resolved Context.
 */
package com.sysato.androidclient.widgets.ui;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for injecting {@link WidgetBuilderFactory} objects.
 */
public final class WidgetBuilderFactory$$InjectAdapter extends Binding<WidgetBuilderFactory> implements Provider<WidgetBuilderFactory> {
    private Binding<Context> context;

    public WidgetBuilderFactory$$InjectAdapter() {
        super("com.sysato.androidclient.widgets.ui.WidgetBuilderFactory", "members/com.sysato.androidclient.widgets.ui.WidgetBuilderFactory", false, WidgetBuilderFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        // This must run before get; until it does, context is null and get would throw a
        // NullPointerException.
        context = (Binding<Context>) linker.requestBinding(
                "android.content.Context", WidgetBuilderFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public WidgetBuilderFactory get() {
        // Each call makes a new factory, so the builder caches inside WidgetBuilderFactory last
        // only as long as the caller keeps this instance.
        WidgetBuilderFactory result = new WidgetBuilderFactory(context.get());

        return result;
    }

}
