/*
 * Compile-time video category flags, both set to false.
 */
package com.sysato.androidclient.content.media;

public class ConstantsVideo {
    public final static boolean LIMIT_CATEGORIES_TO_SINGLE = false;
    public final static boolean DISABLE_TOP_CATEGORY = false;
}
