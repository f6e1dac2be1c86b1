package com.sysato.androidclient.content.maply_support;

import androidx.annotation.NonNull;

/**
 * Implemented by map products so that a deeplink path segment can select one.
 */
public interface MapDeeplink {

    /** The identifying String in the deeplink, inside the path segments. */
    @NonNull String getPathSegment();

}
