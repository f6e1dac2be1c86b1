package com.ralderio.sdk.mediation;

import android.content.Context;

/**
 * An ad's size in dp, with flags describing how it is laid out (flag 32: the width fills the
 * parent).
 */
public class Size {

    private static final int FILL_WIDTH = 32;

    private final int flags;
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this(0, width, height);
    }

    public Size(int flags, int width, int height) {
        this.flags = flags;
        this.width = width;
        this.height = height;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * The size in px for the space offered (0 means no limit); with limitToSpace the result is
     * kept within it.
     */
    public Computed compute(Context context, int availableWidth, int availableHeight, boolean limitToSpace) {
        final float density = context.getResources().getDisplayMetrics().density;
        int w = hasFlag(FILL_WIDTH) && availableWidth > 0 ? availableWidth : Math.round(width * density);
        int h = Math.round(height * density);
        if (limitToSpace) {
            if (availableWidth > 0) {
                w = Math.min(w, availableWidth);
            }
            if (availableHeight > 0) {
                h = Math.min(h, availableHeight);
            }
        }
        return new Computed(w, h);
    }

    /**
     * A size in px.
     */
    public static class Computed {
        public final int width;
        public final int height;

        Computed(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
