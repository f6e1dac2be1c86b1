package com.sysato.androidclient.widgets.neu;

/**
 * Somebody changed the preference that switches auto update on/off.
 */
public class AutoUpdateChangedEvent {
}
