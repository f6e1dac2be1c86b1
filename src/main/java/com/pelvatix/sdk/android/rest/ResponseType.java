package com.pelvatix.sdk.android.rest;

/**
 * The kind of body a backend request answers with (no request of this version names one).
 */
public enum ResponseType {
}
