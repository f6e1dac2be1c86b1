package com.ralderio.sdk;

import android.content.Context;

/**
 * Stand-in for the SDK's default content provider (its ad server can't be had): every load answers
 * with an error response, on the UI thread.
 */
class CvDefaultContentProvider implements CvContentManager.ContentProvider {

    @Override
    public CvContentManager.ContentLoader load(Context context, CvContentOptions opts,
                                               final CvContentManager.ContentListener cl) {
        CvViewHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cl != null) {
                    cl.onContentResponse(new CvContentResponse("No content available", null, -1));
                }
            }
        });
        return new CvContentManager.ContentLoader() {
        };
    }
}
