/*
 * Names where a location came from when it is passed to a location sink.
 */
package com.sysato.wcomlocate.core;

public enum LocationSource {
    UNDEFINED,
    OPEN_LOCATE_NO_PERMISSIONS,
    OPEN_LOCATE_UPDATE,
    OPEN_LOCATE_GCM,
    OPEN_LOCATE_GCM_EXECUTE,
    DISPATCH,
    APP,
    APP_UPDATE,
    BOARDING,
    WIDGET
}
