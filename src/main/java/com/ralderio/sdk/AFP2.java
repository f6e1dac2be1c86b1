package com.ralderio.sdk;

import android.content.Context;

/**
 * Stand-in for the SDK's ad fingerprinting service started before each content load (the SDK's core
 * is in no file and its server can't be had): starting it does nothing.
 */
final class AFP2 {

    private AFP2() {
    }

    static void start(Context context) {
    }
}
