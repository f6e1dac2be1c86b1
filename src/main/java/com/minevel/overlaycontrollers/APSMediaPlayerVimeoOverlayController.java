package com.minevel.overlaycontrollers;

/**
 * Plays a Vimeo video in the overlay through Vimeo's embedded web player. Parameter: videoId.
 */
public class APSMediaPlayerVimeoOverlayController extends APSMediaPlayerEmbeddedVideoOverlayController {

    @Override
    String embedUrl(String videoId) {
        return "https://player.vimeo.com/video/" + videoId + "?autoplay=1";
    }

    @Override
    public String type() {
        return "com.minevel.mp.overlays.vimeo";
    }
}
