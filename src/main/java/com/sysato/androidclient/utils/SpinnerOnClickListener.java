package com.sysato.androidclient.utils;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public class SpinnerOnClickListener implements View.OnClickListener {
    /**
     * Clicks are consumed with no effect. Setting this listener also marks the view as clickable.
     */
    @Override
    public void onClick(final View v) {

    }
}
