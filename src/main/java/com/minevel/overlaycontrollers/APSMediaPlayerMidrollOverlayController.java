package com.minevel.overlaycontrollers;

import android.content.Context;
import android.view.View;

/**
 * Marks the point of a midroll ad break; it shows nothing itself.
 */
public class APSMediaPlayerMidrollOverlayController extends APSMediaPlayerOverlayController {

    private View view;

    @Override
    public void load(Context context) {
        view = new View(context);
        view.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String type() {
        return "com.minevel.mp.overlays.midroll";
    }
}
