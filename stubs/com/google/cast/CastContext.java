// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the SDK's handle on the
// application context, released by dispose().
package com.google.cast;

import android.content.Context;

public class CastContext {

    private Context context;

    public CastContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void dispose() {
        context = null;
    }
}
