package com.sysato.androidclient.content;

import androidx.annotation.Nullable;

import com.sysato.data.uimodel.Favorite;

/**
 * View Controller / UI layer of a content item.
 */
public interface ContentController extends ContentConstants {

    Type getContentType();

    int getContentView();

    boolean hasChildren();

    boolean hasBackNavigation();

    /**
     * May be null, so callers need a path for content with no current favorite.
     */
    @Nullable
    Favorite getCurrentFavorite();


}
