/*
 * Fills the video detail screen and its grid of most-viewed teasers. bind stores the activity,
 * task manager and descriptor. loadContent then writes title, description, publish date and
 * duration into the layout and asynchronously fetches most-viewed videos. The fetch callback
 * filters out the current video and, on the UI thread, hands the teasers to a
 * TeaserItemController. A static weak reference marks the foreground controller: the constructor
 * and onResume set it, and onPause clears it.
 */
package com.sysato.androidclient.content.video;

import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.kupferwerk.android.tool.TaskManagerFragment;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.DurationFormatter;
import com.sysato.androidclient.webservices.model.VideoItem;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class VideoLayoutContentController implements ContentController {

    /**
     * Shared by all instances. It holds no strong reference, so a finished screen's controller can
     * be collected while a fetch is still pending.
     */
    private static WeakReference<VideoLayoutContentController> activeController;
    @Inject
    DataFetcher dataFetcher;
    @Inject
    DayTimeUtils dayTimeUtils;
    @Inject
    TrackingInterface trackingInterface;
    private TeaserItemController teaserController;
    private AppCompatActivity activity;
    private TaskManagerFragment<AppCompatActivity> taskManager;
    private VideoDescriptor videoDescriptor;

    public VideoLayoutContentController() {
        Injector.inject(this);
        // Registers as active at construction, so a fetch started before the first onResume can
        // still show its results.
        activeController = new WeakReference<>(this);
    }

    @Override
    public AdController.AdUnitIdType getAdUnitIdType() {
        return AdController.AdUnitIdType.Videos;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_detail_video;
    }

    @Override
    public void bind(AppCompatActivity activity, final TaskManagerFragment<AppCompatActivity> taskManager,
                     VideoDescriptor videoDescriptor) {
        this.activity = activity;
        this.taskManager = taskManager;
        this.videoDescriptor = videoDescriptor;

        // bind must run before loadContent and trackPageView, which read the stored activity, task
        // manager, descriptor and teaser controller.
        teaserController = new TeaserItemController(new VideoTeaserTrackingSource());
    }

    @Override
    public void onPause() {
        // Clearing the shared reference, rather than replacing it, makes any pending teaser
        // runnable see null and skip the UI update while paused.
        activeController.clear();
    }

    @Override
    public void onResume() {
        activeController = new WeakReference<>(this);
    }

    @Override
    public void loadContent() {
        bindVideoDetails();
        loadMostViewedTeasers();
    }

    @Override
    public void trackPageView() {
        trackingInterface.trackPage("videos-detail", videoDescriptor.getTitle());
    }

    private void loadMostViewedTeasers() {

        // The request comes from a pool, and each callback path recycles it once before doing
        // anything else.
        final Request request = Request.obtain();
        request.setType(Request.RequestType.MOST_VIEWED_VIDEOS).setCacheable(true);
        dataFetcher.fetch(request, VideoItem[].class, new DataCallback<VideoItem[]>() {

            @Override
            public void success(VideoItem[] result, DataMetadata metaData) {
                onTeasersLoaded(result, metaData);
            }

            @Override
            public void failure(DataFetchingError error) {
                request.recycle();
                DebugLog.debug(VideoLayoutContentController.this, "An error occured while trying to read teaser information.");

                // The toast is posted through the task manager so that it is shown on the UI
                // thread.
                taskManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.error_video_metadata, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            public void onTeasersLoaded(final VideoItem[] result, DataMetadata metaData) {
                request.recycle();

                // A null result shows no toast and does not make the teaser rows visible.
                if (result != null) {
                    taskManager.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Filtering uses this instance's descriptor. The teasers are shown
                            // only if this controller is active when the runnable executes.
                            VideoItem[] teasers = filterTeasers(result);
                            // Comparing identity rather than checking for null lets a newer
                            // controller, such as one opened from a teaser, ignore results fetched
                            // for an older screen.
                            VideoLayoutContentController controller = activeController.get();
                            if (controller == VideoLayoutContentController.this) {
                                controller.showTeasers(teasers);
                            }
                        }
                    });
                }
            }
        });
    }

    private void bindVideoDetails() {
        if (videoDescriptor != null) {
            ((TextView) activity.findViewById(R.id.txt_video_title)).setText(videoDescriptor.getTitle());

            // Html.fromHtml parses the HTML description into styled text, and toString drops the
            // styling, leaving plain text without tags.
            String videoDesc = Html.fromHtml(videoDescriptor.getDescription()).toString();
            ((TextView) activity.findViewById(R.id.txt_video_description)).setText(videoDesc);

            String videoPublished = activity.getString(R.string.video_published);
            ((TextView) activity.findViewById(R.id.txt_video_publish)).setText(String.format(videoPublished, dayTimeUtils.formatDate(videoDescriptor.getDate())));

            String videoDuration = activity.getString(R.string.video_duration);
            ((TextView) activity.findViewById(R.id.txt_video_duration)).setText(String.format(videoDuration, DurationFormatter.formatDuration(videoDescriptor.getDuration())));
        }
    }

    // picks up to four teasers, skipping the video that is currently shown
    private VideoItem[] filterTeasers(VideoItem[] items) {
        // The result always has four slots. If fewer than four items remain after skipping the
        // current title, the trailing slots stay null.
        VideoItem[] filteredItems = new VideoItem[4];
        // i walks the input and k counts accepted items; the loop stops when four are taken or the
        // input runs out. Example: titles A, B (current), C, D, E give A, C, D, E with teaser
        // numbers 0 to 3.
        for (int i = 0, k = 0; k < filteredItems.length && i < items.length; ++i) {
            if (!TextUtils.equals(items[i].getTitle(), videoDescriptor.getTitle())) {
                filteredItems[k] = items[i];
                // k++ passes the old value as the teaser number and then advances, so the next
                // line uses index k - 1 to reach the same item.
                filteredItems[k].setTeaserNumber(k++);
                filteredItems[k - 1].setCategory("mostViewed");
            }
        }
        return filteredItems;
    }

    /**
     * Expects four entries, bound in order: left then right of row one, then left then right of
     * row two.
     */
    private void showTeasers(VideoItem[] teasers) {
        TeaserItemController.OnVideoClickListener listener = new TeaserItemController.OnVideoClickListener() {
            @Override
            public void onVideoClick(VideoItem videoItem) {
                // A teaser click opens a new detail screen for that video, and 459 is passed as
                // the request code.
                activity.startActivityForResult(ActivityIntents.createIntent(activity, VideoDescriptor.fromVideoItem(videoItem)), 459);
            }
        };

        View mostViewedGroup = activity.findViewById(R.id.group_teaser_row1);
        mostViewedGroup.setVisibility(View.VISIBLE);
        View teaser = mostViewedGroup.findViewById(R.id.teaser_left);
        teaserController.bindView(teaser, teasers[0], listener);
        teaser = mostViewedGroup.findViewById(R.id.teaser_right);
        teaserController.bindView(teaser, teasers[1], listener);

        mostViewedGroup = activity.findViewById(R.id.group_teaser_row2);
        mostViewedGroup.setVisibility(View.VISIBLE);
        teaser = mostViewedGroup.findViewById(R.id.teaser_left);
        teaserController.bindView(teaser, teasers[2], listener);
        teaser = mostViewedGroup.findViewById(R.id.teaser_right);
        teaserController.bindView(teaser, teasers[3], listener);
    }

    private static class VideoTeaserTrackingSource implements TeaserItemController.TrackingNameProvider {

        @Override
        public String getTrackingName() {
            // Constant name that TeaserItemController receives for tracking.
            return "navigation_teaser_videos_detail";
        }
    }
}
