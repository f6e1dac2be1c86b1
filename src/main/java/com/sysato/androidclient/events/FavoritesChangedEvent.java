/*
 * Event type with no fields of its own, extending EventBase; its class alone carries the meaning.
 */
package com.sysato.androidclient.events;

public class FavoritesChangedEvent extends EventBase {
}
