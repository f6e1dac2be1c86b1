/*
 * Turns a video id carried in the launching intent into an opened detail screen. The overridden
 * loadFromIntent reads the id and fetches that video without caching. The first returned item
 * becomes a VideoDescriptor and a deeplink intent, which is started through startTargetActivity on
 * the UI thread. A missing or empty id, a failed fetch and an empty result each end in showError.
 * The loading and error texts come from string resources.
 */
package com.sysato.androidclient.content.video;

import android.content.Intent;
import android.text.TextUtils;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.LoaderActivity;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.webservices.model.VideoItem;

import javax.inject.Inject;

public class VideoLoaderActivity extends LoaderActivity {

    @Inject
    DataFetcher dataFetcher;


    public VideoLoaderActivity() {
        Injector.inject(this);
    }

    @Override
    protected String getLoadingMessage() {
        return getResources().getString(R.string.loading_video);
    }

    @Override
    protected String getErrorMessage() {
        return getResources().getString(R.string.error_loading_video);
    }

    @Override
    protected void loadFromIntent(Intent intent) {
        // A missing extra yields null, which loadVideoById treats the same as an empty id.
        loadVideoById(intent.getStringExtra("VideoLoaderActivity.VideoId"));
    }

    private void loadVideoById(String videoId) {
        // TextUtils.isEmpty covers both null and the empty string, so no request is made for
        // either.
        if (TextUtils.isEmpty(videoId)) {
            showError();
        } else {
            final Request request = Request.obtain();
            // Marked not cacheable, unlike the teaser and category requests, with the id passed as
            // the request parameter.
            request.setType(Request.RequestType.VIDEO_BY_ID).setCacheable(false).setParameter(videoId);
            dataFetcher.fetch(request, VideoItem[].class, new DataCallback<VideoItem[]>() {

                @Override
                public void success(VideoItem[] result, DataMetadata metaData) {
                    onVideoLoaded(result, metaData);
                }

                @Override
                public void failure(DataFetchingError error) {
                    // The pooled request is recycled before the error is logged and shown, just as
                    // the success path recycles it first.
                    request.recycle();
                    DebugLog.debug(VideoLoaderActivity.class, error.toString());
                    showError();
                }

                public void onVideoLoaded(VideoItem[] result, DataMetadata metaData) {
                    request.recycle();
                    // Only the first item is used. When hasItems reports none, the error is shown.
                    if (hasItems(result)) {
                        openVideoDetail(result[0]);
                    } else {
                        showError();
                    }
                }
            });
        }
    }

    private void openVideoDetail(final VideoItem video) {
        // Building and starting the intent is posted through postToUi rather than run directly in
        // the fetch callback.
        postToUi(new Runnable() {
            @Override
            public void run() {
                VideoDescriptor videoDescriptor = VideoDescriptor.fromVideoItem(video);
                // The deeplink intent carries the descriptor, the video deeplink host from
                // resources and the video's id.
                Intent intent = ActivityIntents.createDeeplinkIntent(getActivityContext(), videoDescriptor,
                        getActivityContext().getResources().getString(R.string.deeplink_host_video), video.getId());
                startTargetActivity(intent);
            }
        });
    }
}
