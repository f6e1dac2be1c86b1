package com.ralderio.sdk.adview;

/**
 * The size (dp, 0 or less: fill the screen) and close button choice of an expanded ad.
 */
public class ExpandProperties {
    private final int width;
    private final int height;
    private final boolean customClose;

    public ExpandProperties(int width, int height, boolean customClose) {
        this.width = width;
        this.height = height;
        this.customClose = customClose;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * True if the ad draws its own close control, so no close button is shown.
     */
    public boolean hasCustomClose() {
        return customClose;
    }
}
