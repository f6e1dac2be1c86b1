/*
 * Dagger binding that builds IconMapper through its constructor: attach looks up the bindings for
 * Context and DayTimeUtils, getDependencies reports them to the graph, and get passes their
 * current values to the constructor. attach must run before get, because both binding fields start
 * out null.
 */
package com.sysato.androidclient.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger's type adapter for {@link com.sysato.androidclient.utils.IconMapper}
 */
@SuppressWarnings({"UNCHECKED_CAST", "RedundantCast"})
public final class IconMapper$$InjectAdapter extends Binding<IconMapper>
    implements Provider<IconMapper>
{

    private Binding<Context> context;
    private Binding<DayTimeUtils> dayTimeUtils;

    public IconMapper$$InjectAdapter() {
        // The false argument leaves the binding unscoped, so every call to get builds a new
        // IconMapper.
        super("com.sysato.androidclient.utils.IconMapper",
            "members/com.sysato.androidclient.utils.IconMapper",
            false, IconMapper.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified class names, and IconMapper is passed as the class making the
        // request.
        context = (Binding<Context>) linker.requestBinding(
                "android.content.Context", IconMapper.class,
                getClass().getClassLoader());
        dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding(
                "com.sysato.androidclient.utils.DayTimeUtils", IconMapper.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(dayTimeUtils);
    }

    @Override
    public IconMapper get() {
        return new IconMapper(
            context.get(),
            dayTimeUtils.get());
    }

}
