package com.minevel.media.renderers;

import com.minevel.media.APSMediaPlayer;

/**
 * The ExoPlayer renderer under its first-generation type. It plays with ExoPlayer 2, and is the
 * default unless another renderer is preferred.
 */
public class ExoPlayerRenderer extends ExoPlayer2Renderer {
    public static String rendererIdentifier = "exoplayer-renderer";

    public static int getPriorityIndex() {
        return APSMediaPlayer.getInstance().isPreferMediaPlayerRenderer() ? 0 : 10;
    }

    @Override
    public String type() {
        return rendererIdentifier;
    }
}
