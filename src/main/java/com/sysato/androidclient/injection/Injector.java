package com.sysato.androidclient.injection;

import dagger.ObjectGraph;

/**
 * Makes it easier to manage you dependencies in a Dagger app Add this helper to avoid injection
 * boilerplate and clutter in inherited classes.
 */
public final class Injector {
    /**
     * Null until the first init. inject and resolve require init to have run before them.
     */
    static ObjectGraph objectGraph = null;

    /**
     * Interacts with Dagger's ObjectGraph interface to initialize or expand the Object graph.
     *
     * @param module Provide a class with module annotation that provides instructions for Dagger.
     */
    public static void init(Object module) {
        // The first module creates the graph, and later modules extend it with plus. Static
        // injection is repeated after every init call.
        if (objectGraph == null) {
            objectGraph = ObjectGraph.create(module);
        } else {
            objectGraph = objectGraph.plus(module);
        }
        objectGraph.injectStatics();
    }

    public static void init(Object module, Object object) {
        init(module);
        inject(object);
    }

    /**
     * Replace the reflection based injection to be more efficient. Also, Dagger's native injection
     * method is to pass the injection target as an argument instead of relying on return values.
     *
     * @param object Provide the object you'd like to perform injection upon.
     */
    public static void inject(Object object) {
        objectGraph.inject(object);
    }

    public static <T> T resolve(final Class<T> type) {
        return objectGraph.get(type);
    }
}
