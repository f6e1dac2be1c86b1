package com.sysato.androidclient.views;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Event for the event bus to show a hint view for an activity.
 */
public class ShowHintEvent {

    private final Activity source;
    private final HintViewCreator creator;

    /**
     * @param source  Activity used to trigger this hint
     * @param creator Delegate that creates the hint view to be shown
     */
    public ShowHintEvent(Activity source, @NonNull HintViewCreator creator) {
        this.source = source;
        this.creator = creator;
    }

    public Activity getSource() {
        return source;
    }

    /**
     * Package-private. The view is built on demand by the creator, only once a receiver supplies
     * the parent.
     */
    HintViewLayout createHintView(ViewGroup parent) {
        return creator.createHintView(parent);
    }
}
