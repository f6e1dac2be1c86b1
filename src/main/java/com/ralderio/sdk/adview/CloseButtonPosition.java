package com.ralderio.sdk.adview;

/**
 * Where an ad's close button sits (the MRAID custom close positions).
 */
public enum CloseButtonPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    CENTER,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
