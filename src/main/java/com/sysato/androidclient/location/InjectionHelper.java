package com.sysato.androidclient.location;

import javax.inject.Inject;

/**
 * Helper for injections within this package
 */
public class InjectionHelper {

    /**
     * Stays null until a members injector sets it.
     */
    @Inject
    LocationFacade locationFacade;

}
