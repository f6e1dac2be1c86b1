/*
 * Common contract for each row in the favorites list. ItemListControl uses getViewType to pick a
 * view holder, getRawFavorite to collect stored favorites unless skipPersistence returns true, and
 * the pin methods when pins change.
 */
package com.sysato.androidclient.content.favorites.data;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;

import com.sysato.data.uimodel.Favorite;

public interface ItemBase {

    @NonNull
    String getTitle();

    @IdRes
    int getViewType();

    void delete();

    long getItemId();

    void handlePopupClick(View item);

    void unpinItem(boolean reorderAndPersist);

    boolean getIsPinned();

    void pinItem();

    @MenuRes
    int getMenuId();

    void onItemClick(@NonNull Context context);

    boolean skipPersistence();

    @NonNull
    Favorite getRawFavorite();
}
