package com.minevel.overlaycontrollers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A transparent area over the ad that opens its click-through when tapped.
 */
public class APSMediaPlayerButtonOverlayController extends APSMediaPlayerOverlayController {

    private View view;

    @Override
    public void load(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setOnClickListener(v -> openClickThrough());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String type() {
        return "button";
    }
}
