package com.ralderio.sdk.adview;

/**
 * The orientation an expanded ad asks for.
 */
public enum Orientation {
    NONE,
    PORTRAIT,
    LANDSCAPE
}
