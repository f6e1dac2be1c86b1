package com.sysato.tracking.eventproperties;

/**
 * Marker interface with no members. Only the type itself matters.
 */
public interface EventPropertyHolder {
}
