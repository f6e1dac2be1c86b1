package com.sysato.androidclient.utils.display;

/**
 * A row of a debug page (older name of {@link Field}, written from the geo SDK preferences).
 */
public interface DebugItem extends Field {
}
