package com.ralderio.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the SDK's banner view (its ad core is in no file): a plain layout that an inline ad's
 * view may be placed in; it loads no ad itself.
 */
public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }
}
