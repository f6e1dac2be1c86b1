/*
 * Event that carries one Favorite, held in a public final field and marked non-null at
 * construction.
 */
package com.sysato.androidclient.favorites;

import androidx.annotation.NonNull;

import com.sysato.androidclient.events.EventBase;
import com.sysato.data.database.favorite.model.Favorite;

public class FavoriteChangedEvent extends EventBase {

    public final Favorite favorite;

    public FavoriteChangedEvent(@NonNull Favorite favorite) {
        this.favorite = favorite;
    }
}
