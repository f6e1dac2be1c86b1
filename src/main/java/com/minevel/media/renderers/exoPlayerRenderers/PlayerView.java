package com.minevel.media.renderers.exoPlayerRenderers;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a renderer draws its video surface into.
 */
public class PlayerView extends FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }
}
