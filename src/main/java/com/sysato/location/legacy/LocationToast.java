/*
 * Declares four constants with no fields or methods attached.
 */
package com.sysato.location.legacy;

public enum LocationToast {
    NONE_FOUND,
    STARTING_SEARCH,
    FOUND_LOCATION,
    ENABLE_SERVICES;
}
