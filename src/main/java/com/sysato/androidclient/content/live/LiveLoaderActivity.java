/*
 * Resolves a livecam id from the launching intent into a video screen. handleIntent reads the id,
 * and loadLive fetches the matching LiveItem array through DataFetcher. The first result is turned
 * into a video intent once the host is ready. An empty id, an empty result or a fetch failure
 * shows the LoaderActivity error state instead.
 */
package com.sysato.androidclient.content.live;

import android.content.Intent;
import android.text.TextUtils;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.LoaderActivity;
import com.sysato.androidclient.content.video.VideoDescriptor;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.deeplink.DeepLinkRouter;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.webservices.model.LiveItem;

import javax.inject.Inject;

public class LiveLoaderActivity extends LoaderActivity {

    @Inject
    DataFetcher dataFetcher;

    public LiveLoaderActivity() {
        Injector.inject(this);
    }

    @Override
    protected String getLoadingMessage() {
        return getResources().getString(R.string.loading_live);
    }

    @Override
    protected String getErrorMessage() {
        return getResources().getString(R.string.error_loading_live);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The extra key must match the launching code's key; a missing extra yields null, which
        // loadLive treats as an error.
        loadLive(intent.getStringExtra("LiveLoaderActivity.LiveId"));
    }

    private void loadLive(String id) {
        if (TextUtils.isEmpty(id)) {
            showLoadingError();
        } else {
            final Request request = Request.obtain();
            // The cache is turned off for this lookup, and the id is its only parameter.
            request.setType(Request.RequestType.LIVE_BY_ID).setCacheEnabled(false).setParameter(id);

            dataFetcher.fetch(request, LiveItem[].class, new DataCallback<LiveItem[]>() {
                @Override
                public void success(LiveItem[] result, DataMetadata dataMetadata) {
                    // The pooled request from Request.obtain is recycled first in both callbacks,
                    // since it is not used again.
                    request.recycle();
                    if (hasResults(result)) {
                        // Only the first item is opened, even when several match.
                        openLive(result[0]);
                    } else {
                        showLoadingError();
                    }
                }

                @Override
                public void failure(DataFetchingError error) {
                    request.recycle();
                    // The error is logged with DeepLinkRouter as its tag class, not this activity.
                    DebugLog.d(DeepLinkRouter.class, error.toString());
                    showLoadingError();
                }
            });
        }
    }

    private void openLive(final LiveItem live) {
        // Building the intent is deferred through runWhenReady because it needs getHostActivity().
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                VideoDescriptor videoDescriptor = VideoDescriptor.fromLiveItem(live);
                Intent intent = ActivityIntents.buildVideoIntent(getHostActivity(), videoDescriptor,
                        getHostActivity().getResources().getString(R.string.deeplink_host_livecam),
                        live.getId(), live.getCity());
                startTargetIntent(intent);
            }
        });
    }

}
