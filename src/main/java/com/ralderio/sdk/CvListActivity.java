/*
 * Gives list screens the SDK's activity hooks: lifecycle calls are forwarded to CvSDK and WebView
 * file-chooser results are routed back to pending callbacks. Permission results are offered to
 * registered listeners. A web view sets the callbacks and pending path through the CvBaseActivity
 * setters before starting the chooser with request code 1. The result handler then delivers to
 * whichever callbacks are set and clears them.
 */
package com.ralderio.sdk;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;

import java.util.ArrayList;

public class CvListActivity extends ListActivity implements CvBaseActivity {

    /**
     * False until the first onResume, which comes right after creation.
     */
    private boolean resumed = false;
    protected ValueCallback<Uri[]> filePathCallback = null;
    protected ValueCallback<Uri> uriCallback = null;
    protected String pendingPath = null;
    /**
     * Listeners stay registered until one reports that it handled a result.
     */
    protected final ArrayList<PermissionListener> permissionListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CvSDK.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CvSDK.onResume(this);
        // Only resumes after the first count as returning: create then resume fires nothing, while
        // a later pause then resume calls onActivityReturned.
        if (resumed) {
            CvSDK.onActivityReturned();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        CvSDK.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ValueCallback<Uri> uC = getUriCallback();
        ValueCallback<Uri[]> fPC = getFilePathCallback();
        // request code 1: file chooser result
        if (requestCode == 1 && (uC != null || fPC != null)) {
            String path = getPendingPath();
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK but no data URI, the pending path stands in; if that is also
                // null, callbacks receive null as on cancel.
                if (intent == null || intent.getDataString() == null) {
                    if (path != null) {
                        result = new Uri[]{Uri.parse(path)};
                    }
                } else {
                    result = new Uri[]{intent.getData()};
                }
            }
            if (fPC != null) {
                fPC.onReceiveValue(result);
                // Clearing after delivery stops a later result from reaching a callback that has
                // already been answered.
                setFilePathCallback(null);
            }
            if (uC != null) {
                if (result == null) {
                    uC.onReceiveValue(null);
                } else {
                    // The single-URI callback is called once per entry, which is one call here
                    // since result holds one URI.
                    for (Uri uri : result) {
                        uC.onReceiveValue(uri);
                    }
                }
                setUriCallback(null);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void setUriCallback(ValueCallback<Uri> valueCallback) {
        uriCallback = valueCallback;
    }

    public ValueCallback<Uri> getUriCallback() {
        return uriCallback;
    }

    @Override
    public void setFilePathCallback(ValueCallback<Uri[]> valueCallback) {
        filePathCallback = valueCallback;
    }

    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    @Override
    public void setPendingPath(String path) {
        pendingPath = path;
    }

    public String getPendingPath() {
        return pendingPath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handled listeners are collected first and removed after the loop, because removing
        // inside the for-each would throw ConcurrentModificationException.
        ArrayList<PermissionListener> handledPermissions = new ArrayList<>();
        for (PermissionListener listener : permissionListeners) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                handledPermissions.add(listener);
            }
        }
        if (handledPermissions.size() > 0) {
            permissionListeners.removeAll(handledPermissions);
        }
    }
}
