package com.ralderio.sdk;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * An SDK activity that can answer a web view's file chooser and permission requests.
 */
public interface CvBaseActivity {

    void setUriCallback(ValueCallback<Uri> valueCallback);

    void setFilePathCallback(ValueCallback<Uri[]> valueCallback);

    void setPendingPath(String path);

    /**
     * Gets the activity's permission results; true once it has handled its request.
     */
    interface PermissionListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
