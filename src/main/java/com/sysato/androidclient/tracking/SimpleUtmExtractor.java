/*
 * Reads UTM data from an intent's data URI or from a plain URI and reports the result through the
 * callback.
 */
package com.sysato.androidclient.tracking;

import android.content.Intent;
import android.net.Uri;

public class SimpleUtmExtractor implements UtmExtractor {

    @Override
    public void extract(Intent intent, Callback callback) {
        // A null intent or one without a data URI goes to onNoData.
        if (intent != null && intent.getData() != null) {
            extract(intent.getData(), callback);
        } else {
            callback.onNoData();
        }
    }

    @Override
    public void extract(Uri uri, Callback callback) {
        UtmData intentUtmData = UtmData.fromUri(uri);
        // If UtmData.fromUri returns null, the call also ends in onNoData.
        if (intentUtmData != null) {
            callback.onData(intentUtmData);
        } else {
            callback.onNoData();
        }
    }

}
