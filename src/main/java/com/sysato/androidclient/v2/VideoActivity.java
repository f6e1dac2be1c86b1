/*
 * Lists weather videos grouped into categories: a backend download fills a sliding bar with
 * categories, and selecting one downloads that category's videos into the list below. Tapping a
 * video starts playback when the device is online, and otherwise shows a toast. The selected
 * category index is kept in sliderIndex, which survives recreation through the saved instance
 * state and decides which category is loaded first. Banner and interstitial ads are loaded when
 * the activity starts and whenever the category changes. isDestroyed keeps download callbacks that
 * finish after onDestroy from touching the views.
 */
package com.sysato.androidclient.v2;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterComActivity;
import com.sysato.androidclient.ads.smartAds.SmartAdHelper;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.slidingbar.ScrolledAreaView;
import com.sysato.androidclient.slidingbar.SlidingbarListView;
import com.sysato.androidclient.slidingbar.SlidingbarView;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.IntentUtil;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;
import com.sysato.androidclient.v2.adapters.VideoAdapter;
import com.sysato.androidclient.v2.model.Video;
import com.sysato.androidclient.v2.model.VideoCategory;
import com.sysato.androidclient.v2.task.AbstractDownloadJsonAsyncTask;
import com.sysato.blackberryclient.Resources;

import de.daltalix.lib.IOLEventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoActivity extends WetterComActivity {

  private static final String LOG_TAG = "VideoActivity";

  private TextView subheadline;
  private SlidingbarListView slidingListView;
  /**
   * Holds the VideoCategory objects from the categories download; it stays null until that
   * download succeeds.
   */
  private List<SlidingbarView.SlidingBarItemInterface> categories;
  private VideoAdapter adapter;
  private SlidingbarView slidingbar;
  private SmartAdHelper smartAdHelper;
  /**
   * Position of the selected category in categories; it is restored from and saved to the
   * "slider_index" key.
   */
  private int sliderIndex;
  private boolean isDestroyed = false;
  private UiComponentContext uiComponentContext;

  @Override
  protected void onCreateInternal(final Bundle savedInstanceState) {
    setContentView(R.layout.videos);

    this.uiComponentContext = new UiComponentContext(this);

    this.setTitle(Resources.getResourceString(R.string.VideosActivity_Title));

    this.subheadline = findViewById(R.id.videos_subheadline);

    this.slidingListView = this.findViewById(R.id.forecastsListView);

    this.adapter = new VideoAdapter(this);

    this.slidingListView.setAdapter(this.adapter);
    this.slidingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Checked on every tap, so going offline after the list has loaded gives a toast instead
        // of starting playback.
        if (!Utils.isOnline(VideoActivity.this)) {
          Toast.makeText(VideoActivity.this, R.string.HttpClient_NoConnectionException_please_enable_networking, Toast.LENGTH_LONG).show();
        }
        else {
          // The adapter holds Video objects set by refreshData, so the item at the clicked
          // position is cast directly.
          final Video video = (Video) VideoActivity.this.adapter.getItem(position);
          AppContext.tracking().logEvent(IOLEventType.VideoPlay, "wettercom_andphone_videos_videoplay");
          IntentUtil.startVideoPlayActivity(VideoActivity.this, video);
        }
      }
    });

    this.sliderIndex = 0;
    if (savedInstanceState != null) {
      // Restores the category that was selected before recreation; onSuccess passes it to the
      // sliding bar and uses it for the first video download.
      this.sliderIndex = savedInstanceState.getInt("slider_index", 0);
    }

    this.slidingbar = this.findViewById(R.id.slidingbar);
    this.slidingbar.setOnItemSelectedListener(new ScrolledAreaView.OnItemSelected() {
      @Override
      public void itemSelected(final Object index) {
        // The sliding bar reports the selected position as a boxed Integer.
        VideoActivity.this.sliderIndex = (Integer) index;
        VideoActivity.this.refreshData((VideoCategory) VideoActivity.this.categories.get(VideoActivity.this.sliderIndex));

        // smartAdHelper is read when the selection happens, which is after it has been created
        // further down in this method.
        VideoActivity.this.smartAdHelper.loadAd((SASAdView) VideoActivity.this.findViewById(R.id.ad_banner_top), Cfg.SmartAdType.VIDEOS, "formatIdBannerTop", false);
      }
    });

    // Swipes on the list are handed to the sliding bar, so swiping the list also changes the
    // category.
    this.slidingListView.setOnSwipeListener(this.slidingbar.getOnSwipeListener());

    this.smartAdHelper = new SmartAdHelper(this);

    AbstractDownloadJsonAsyncTask<List<SlidingbarView.SlidingBarItemInterface>> task = new AbstractDownloadJsonAsyncTask<List<SlidingbarView.SlidingBarItemInterface>>(false, this.uiComponentContext, true, true) {
      @Override
      public List<SlidingbarView.SlidingBarItemInterface> prepareResult(final String jsonString) throws Exception {
        List<SlidingbarView.SlidingBarItemInterface> list = null;
        try {
          list = new ArrayList<SlidingbarView.SlidingBarItemInterface>();
          final JSONArray outerJson = new JSONArray(jsonString);
          for (int i = 0; i < outerJson.length(); i++) {
            // Each array element is read as a string and parsed again as an object, and any
            // failure in the loop discards the whole list and is reported through failed.
            final JSONObject innerJson = new JSONObject(outerJson.getString(i));
            list.add(VideoCategory.fromJson(innerJson));
          }
        } catch (final Exception e) {
          this.failed = new FailHolder(e);
          Log.error(e);
          list = null;
        }
        return list;
      }

      @Override
      protected String prepareUrl() {
        return Cfg.BackendTask.VIDEOS.url();
      }

      @Override
      protected long getExpiresAt() {
        // Videokategorien nur 1x pro Woche aktualisieren
        return DateUtils.WEEK_IN_MILLIS;
      }

      @Override
      public void onSuccess(final List<SlidingbarView.SlidingBarItemInterface> result) {
        // A result that arrives after onDestroy is dropped, since the sliding bar has been unbound
        // and cleared by then.
        if (!VideoActivity.this.isDestroyed) {
          VideoActivity.this.categories = result;
          VideoActivity.this.slidingbar.setData(result, VideoActivity.this.sliderIndex);
          // An empty category list still clears the sliding bar, but no video download is started.
          if (VideoActivity.this.categories.size() > 0) {
            VideoActivity.this.refreshData((VideoCategory) VideoActivity.this.categories.get(VideoActivity.this.sliderIndex));
          }
        }
      }

      @Override
      public void onFailed(final FailHolder failHolder) {
        VideoActivity.this.uiComponentContext.toast(R.string.RWDS_updateCurrentWeather_JSONException);
      }
    };

    task.execute();
  }

  @Override
  protected void onResume() {
    this.tabsbarView.toggleIcon(3);
    super.onResume();
  }

  @Override
  protected void onStart() {
    this.uiComponentContext.onStart();
    this.smartAdHelper.loadAd((SASAdView) this.findViewById(R.id.ad_interstitial), Cfg.SmartAdType.VIDEOS, "formatIdInterstitial", false);
    this.smartAdHelper.loadAd((SASAdView) this.findViewById(R.id.ad_banner_top), Cfg.SmartAdType.VIDEOS, "formatIdBannerTop", true);
    AppContext.tracking().onActivityStart(LOG_TAG, getResources().getConfiguration().orientation, "wettercom_andphone_videos_viewappeared");

    super.onStart();
  }

  @Override
  protected void onStop() {
    this.uiComponentContext.onStop();
    AppContext.tracking().onActivityStop(LOG_TAG, getResources().getConfiguration().orientation, "wettercom_andphone_videos_orientation");
    super.onStop();
  }

  /**
   * Sets the subheadline right away, then replaces the list's videos once the download for this
   * category succeeds; a failed download leaves the previous videos in place and shows a toast.
   */
  private void refreshData(final VideoCategory videoCategory) {

    this.subheadline.setText(videoCategory.getHeadline());

    AbstractDownloadJsonAsyncTask<List<Video>> task = new AbstractDownloadJsonAsyncTask<List<Video>>(false, this.uiComponentContext, true, true) {
      @Override
      public List<Video> prepareResult(final String jsonString) throws Exception {
        List<Video> list = null;
        try {
          list = new ArrayList<Video>();
          final JSONArray outerJson = new JSONArray(jsonString);
          for (int i = 0; i < outerJson.length(); i++) {
            final JSONObject innerJson = new JSONObject(outerJson.getString(i));
            list.add(Video.fromJson(innerJson));
          }
        } catch (final Exception e) {
          this.failed = new FailHolder(e);
          Log.error(e);
          list = null;
        }
        return list;
      }

      @Override
      protected String prepareUrl() {
        // The category value serves as both the URL key and the single format argument.
        return Cfg.BackendTask.VIDEO.url(videoCategory.getCategory(), new String[]{videoCategory.getCategory()});
      }

      @Override
      protected long getExpiresAt() {
        // Videos pro Kategorie nur alle 30min aktualisieren
        return 30 * DateUtils.MINUTE_IN_MILLIS;
      }

      @Override
      public void onSuccess(final List<Video> result) {
        if (!VideoActivity.this.isDestroyed) {
          // Replaces the whole adapter content, so the list only ever shows the videos of one
          // category.
          VideoActivity.this.adapter.setItems(result);
        }
      }

      @Override
      public void onFailed(final FailHolder failHolder) {
        VideoActivity.this.uiComponentContext.toast(R.string.RWDS_updateCurrentWeather_JSONException);
      }
    };

    task.execute();

  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    // Saves the index so onCreateInternal can restore the same category after the activity is
    // recreated.
    outState.putInt("slider_index", this.sliderIndex);
    super.onSaveInstanceState(outState);
  }

  @Override
  public boolean onKeyUp(final int keyCode, final KeyEvent event) {
    // The key event goes to the ad helper first and then to the normal activity handling; its
    // return value is ignored.
    this.smartAdHelper.onKeyUp(keyCode, event);
    return super.onKeyUp(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    // Set first so that downloads still running see it and skip their UI updates.
    this.isDestroyed = true;

    if (this.smartAdHelper != null) {
      this.smartAdHelper.destroy();
    }

    // Removes the listeners and the adapter from the list before its reference is dropped; the
    // null checks allow for fields that were never set.
    if (this.slidingListView != null) {
      this.slidingListView.setOnSwipeListener(null);
      this.slidingListView.setAdapter(null);
      this.slidingListView.setOnItemClickListener(null);
      this.slidingListView = null;
    }

    if (this.slidingbar != null) {
      this.slidingbar.unbind();
      this.slidingbar = null;
    }

    this.uiComponentContext.unbind();

    super.onDestroy();
  }
}
