package com.sysato.androidclient.tracking;

import android.content.Intent;
import android.net.Uri;

/**
 * Extracts UTM data from an Intent or a Uri and reports the outcome through a Callback instead of
 * a return value.
 */
public interface UtmExtractor {

    void extract(Intent intent, Callback callback);

    void extract(Uri uri, Callback callback);

    interface Callback {

        void onData(UtmData data);

        void onNoData();

        void onException(Exception e);

    }

}
