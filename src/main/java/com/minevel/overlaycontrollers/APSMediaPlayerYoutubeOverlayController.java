package com.minevel.overlaycontrollers;

/**
 * Plays a YouTube video in the overlay through YouTube's embedded web player. Parameter: videoId.
 */
public class APSMediaPlayerYoutubeOverlayController extends APSMediaPlayerEmbeddedVideoOverlayController {

    @Override
    String embedUrl(String videoId) {
        return "https://www.youtube.com/embed/" + videoId + "?autoplay=1&playsinline=1";
    }

    @Override
    public String type() {
        return "com.minevel.mp.overlays.youtube";
    }
}
