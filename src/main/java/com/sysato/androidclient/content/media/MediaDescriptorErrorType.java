/*
 * Enumerates media descriptor error types, paired with a shared analytics category constant.
 */
package com.sysato.androidclient.content.media;

public enum MediaDescriptorErrorType {
    EMPTY_DURATION;

    public static final String ANALYTICS_CATEGORY = "media_descriptor_error";
}
