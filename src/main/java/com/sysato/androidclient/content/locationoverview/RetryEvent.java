package com.sysato.androidclient.content.locationoverview;

/**
 * Posted on the default EventBus when the user asks to load the forecast again after an error.
 */
public class RetryEvent {
}
