/*
 * Event that carries one identifier string; the package-private constructor limits creation to
 * this package.
 */
package com.sysato.androidclient.favorites;

import com.sysato.androidclient.events.EventBase;

public class FavoriteDeletedEvent extends EventBase {

    public final String favoriteIdentifier;

    FavoriteDeletedEvent(String favoriteIdentifier) {
        this.favoriteIdentifier = favoriteIdentifier;
    }
}
