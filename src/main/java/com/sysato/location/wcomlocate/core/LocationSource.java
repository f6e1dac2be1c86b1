package com.sysato.location.wcomlocate.core;

/**
 * The constants carry no data; only the name identifies where a location came from.
 */
public enum LocationSource {
    /**
     * the origin of this location is not defined
     */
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
