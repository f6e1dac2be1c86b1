/*
 * Supplies a path segment string for a map destination; MapProduct implements it.
 */
package com.sysato.androidclient.content.maplysupport;

public interface MapDeeplink {
    String getPathSegment();
}
