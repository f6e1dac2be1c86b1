package com.ralderio.sdk;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Base of the SDK's own activities: keeps the file chooser callbacks an ad's web view hands it.
 */
public class CvBaseActivityImpl extends Activity implements CvBaseActivity {

    protected ValueCallback<Uri[]> filePathCallback = null;
    protected ValueCallback<Uri> uriCallback = null;
    protected String pendingPath = null;

    @Override
    public void setUriCallback(ValueCallback<Uri> valueCallback) {
        uriCallback = valueCallback;
    }

    @Override
    public void setFilePathCallback(ValueCallback<Uri[]> valueCallback) {
        filePathCallback = valueCallback;
    }

    @Override
    public void setPendingPath(String path) {
        pendingPath = path;
    }
}
