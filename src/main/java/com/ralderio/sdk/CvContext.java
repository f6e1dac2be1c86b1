package com.ralderio.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

import java.util.ArrayDeque;

/**
 * The context an ad view lives in; it is pointed at the activity currently showing the ad and
 * back again.
 */
class CvContext extends MutableContextWrapper {

    private final ArrayDeque<Context> previous = new ArrayDeque<Context>();

    CvContext(Context base) {
        super(base);
    }

    synchronized void setActivity(Activity activity) {
        previous.push(getBaseContext());
        setBaseContext(activity);
    }

    /**
     * Goes back to the context in use before the last setActivity.
     */
    synchronized void popContext() {
        if (!previous.isEmpty()) {
            setBaseContext(previous.pop());
        }
    }
}
