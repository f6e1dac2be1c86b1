/*
 * Shows an animated rain radar map for one location: a backend JSON download builds the RainRadar
 * model, four static image layers are displayed, and the radar layers are cycled one per second
 * over them with a matching timeline strip. Each frame is loaded through the shared ImageLoader,
 * and only after it finishes or fails is the next frame scheduled, so at most one chain per
 * generation is running. startAnim, stopAnim, the screen on/off receiver, the lifecycle callbacks
 * and isDestroyed together decide whether the chain continues. Tapping the map hit-tests the admin
 * regions, outlines the hit region and opens that region's radar.
 */
package com.sysato.androidclient.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterComActivity;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.rainradar.Region;
import com.sysato.androidclient.rainradar.Timeline;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.IntentUtil;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.v2.model.RainRadar;
import com.sysato.androidclient.v2.model.RainRadarArea;
import com.sysato.androidclient.v2.model.RainRadarLayer;
import com.sysato.androidclient.v2.model.RainRadarProduct;
import com.sysato.androidclient.v2.task.AbstractDownloadJsonAsyncTask;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RainRadarActivity extends WetterComActivity {

  private static final String LOG_TAG = "RainRadarActivity";

  public static final String LOCATION_DE = "EU-DE";
  public static final String LOCATION_ES = "EU-ES";

  private ImageView backgroundImage;
  private ImageView citiesImage;
  private ImageView regions;
  private ImageView countries;
  private ImageView radarOverlay;
  private ImageView timeline;
  private ImageView regionOverlay;
  /**
   * Index into the RADAR product's layers of the frame being shown; anim wraps it back to 0 once
   * it runs past the last layer.
   */
  private int layer;
  private String location;
  private String regionName;
  /**
   * Set in onDestroy so a frame callback that arrives afterwards does not schedule another frame.
   */
  private boolean isDestroyed = false;
  private TextView title;
  private UiComponentContext uiComponentContext;
  private BroadcastReceiver screenBroadcastReceiver;
  /**
   * While true, the frame chain ends at its next step; stopAnim sets it and startAnim clears it.
   */
  private boolean allowAnimation = false;
  /**
   * Raised by startAnim. A frame chain keeps running only while it matches the value it started with.
   */
  private int animGeneration;
  private RainRadar rainRadar;
  private ImageLoader imageLoader = ImageLoader.getInstance();
  /**
   * When false, touches on the map are ignored and no region activity is opened.
   */
  private boolean isClickable = true;

  @Override
  protected void onCreateInternal(final Bundle savedInstanceState) {

    uiComponentContext = new UiComponentContext(this);
    setContentView(R.layout.rain_radar);

    this.backgroundImage = findViewById(R.id.rainradar_background);
    this.citiesImage = findViewById(R.id.rainradar_cities);
    this.radarOverlay = findViewById(R.id.rainradar_radarimage);
    this.timeline = findViewById(R.id.timeline);
    this.regions = findViewById(R.id.regions);
    this.countries = findViewById(R.id.countries);
    this.regionOverlay = findViewById(R.id.region_overlay);

    this.title = findViewById(R.id.titleText);

    // Location code sent with the backend request and used to pick the title; a missing extra
    // falls back to the Germany code.
    this.location = this.getIntent().getStringExtra("EXTRAS_LOCATION");

    if (this.location == null) {
      this.location = RainRadarActivity.LOCATION_DE;
    }
    this.regionName = this.getIntent().getStringExtra("EXTRAS_REGION_NAME");
    this.isClickable = this.getIntent().getBooleanExtra("EXTRAS_IS_CLICKABLE", true);

    this.backgroundImage.setOnTouchListener(new View.OnTouchListener() {

      @Override
      public boolean onTouch(final View v, final MotionEvent event) {
        if (RainRadarActivity.this.isClickable) {
          RainRadarActivity.this.onTap(event);
        }

        // Returning false leaves the touch event unconsumed, so the tap only triggers the region
        // lookup.
        return false;
      }
    });

    // Turning the screen off halts the frame chain; turning it on starts a new generation, so the
    // chain resumes with the layer it stopped at.
    this.screenBroadcastReceiver = new BroadcastReceiver() {

      @Override
      public void onReceive(final Context context, final Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
          RainRadarActivity.this.startAnim();
        }
        else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
          RainRadarActivity.this.stopAnim();
        }
      }
    };

    final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
    this.registerReceiver(this.screenBroadcastReceiver, intentFilter);

    // The download runs asynchronously; rainRadar stays null until onSuccess, so startAnim and
    // onTap do nothing before then.
    this.loadBackendData();
  }

  @Override
  protected void onStart() {
    this.uiComponentContext.onStart();
    AppContext.tracking().onActivityStart(LOG_TAG, getResources().getConfiguration().orientation, "wettercom_andphone_rainradar_viewappeared");
    this.startAnim();
    super.onStart();
  }

  protected void startAnim() {
    // Clearing the flag and raising the generation makes every older pending frame step return, so
    // only the chain started here continues.
    this.allowAnimation = false;
    this.animGeneration++;
    // Before the data has loaded there is nothing to animate; showData starts the first chain once
    // the download succeeds.
    if (this.rainRadar != null) {
      anim();
    }
  }

  protected void stopAnim() {
    this.allowAnimation = true;
  }

  private void loadBackendData() {
    AbstractDownloadJsonAsyncTask<RainRadar> task = new AbstractDownloadJsonAsyncTask<RainRadar>(false, uiComponentContext, true, false) {
      @Override
      public RainRadar prepareResult(final String jsonString) throws Exception {
        // On a parse error the exception is stored in failed and null is returned instead of being
        // rethrown.
        RainRadar data = null;
        try {
          // The map geometry is derived from the background view's current size, so it depends on
          // that view having been laid out.
          data = RainRadar.fromJson(new JSONObject(jsonString), backgroundImage.getWidth(), backgroundImage.getHeight());
        } catch (Exception e) {
          failed = new FailHolder(e);
          Log.error(e);
        }
        return data;
      }

      @Override
      protected String prepareUrl() {
        // The location appears both as the URL key and as a format argument, together with the
        // title of the size chosen by getClosestSize.
        return Cfg.BackendTask.RAIN_RADAR.url(location, new String[]{location, RainRadar.getClosestSize().title()});
      }

      @Override
      public void onSuccess(final RainRadar result) {
        rainRadar = result;
        showData();
      }

      @Override
      public void onFailed(final FailHolder failHolder) {
        uiComponentContext.toast(R.string.RWDS_updateCurrentWeather_JSONException);
      }
    };

    task.execute();
  }

  protected void showData() {
    // Germany and Spain get fixed titles; any other location uses the region name from the intent,
    // and without one the title is left unchanged.
    if (RainRadarActivity.LOCATION_DE.equals(this.location)) {
      this.title.setText(R.string.Germany);
    }
    else if (RainRadarActivity.LOCATION_ES.equals(this.location)) {
      this.title.setText(R.string.Spain);
    }
    else if (this.regionName != null) {
      this.title.setText(this.regionName);
    }
    this.imageLoader.displayImage(this.rainRadar.getProduct(RainRadarProduct.RainRadarProductId.BACKGROUND).getPath(), this.backgroundImage);
    this.imageLoader.displayImage(this.rainRadar.getProduct(RainRadarProduct.RainRadarProductId.COUNTRY).getPath(), this.countries);
    this.imageLoader.displayImage(this.rainRadar.getProduct(RainRadarProduct.RainRadarProductId.ADMIN).getPath(), this.regions);
    this.imageLoader.displayImage(this.rainRadar.getProduct(RainRadarProduct.RainRadarProductId.CITY).getPath(), this.citiesImage);

    // animation
    anim();
  }

  /**
   * Shows one radar frame, and after it loads (or fails to load) draws the timeline for that frame
   * and, one second later, advances layer and calls itself again.
   */
  private void anim() {
    RainRadarProduct p = this.rainRadar.getProduct(RainRadarProduct.RainRadarProductId.RADAR);
    // Captured so that both the load callback and the delayed step can tell whether startAnim has
    // begun a newer chain in the meantime.
    final int generation = this.animGeneration;

    // Wraps the index, e.g. with 4 layers: 0, 1, 2, 3, then layer 4 is reset to 0.
    if (this.layer >= p.getLayers().size()) {
      this.layer = 0;
    }

    this.imageLoader.displayImage(p.getLayers().get(this.layer).getPath(), this.radarOverlay, new SimpleImageLoadingListener() {
      @Override
      public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
        // A failed frame still advances the chain, so one missing image does not freeze the
        // animation.
        next();
      }

      @Override
      public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
        next();
      }

      private void next() {
        // animate only if activity alive && screen on
        if (!RainRadarActivity.this.isDestroyed && !RainRadarActivity.this.allowAnimation
            && generation == RainRadarActivity.this.animGeneration) {
          Bitmap timelineBitmap = Timeline.getTimeline(RainRadarActivity.this.rainRadar, Locale.getDefault(), RainRadarActivity.this.layer, RainRadarActivity.this.backgroundImage.getHeight());
          RainRadarActivity.this.timeline.setImageBitmap(timelineBitmap);
          RainRadarActivity.this.radarOverlay.postDelayed(new Runnable() {
            @Override
            public void run() {
              // Checked again after the 1000 ms delay, because startAnim may have been called
              // while the step was waiting.
              if (generation != RainRadarActivity.this.animGeneration) {
                return;
              }
              RainRadarActivity.this.layer++;
              anim();
            }
          }, 1000);
        }
      }
    }
    );
  }

  /**
   * Returns true only when the touch lies inside a region polygon; without data, without an ADMIN
   * product or without layers it returns false.
   */
  public boolean onTap(final MotionEvent e) {
    if (this.rainRadar == null) {
      return false;
    }

    RainRadarProduct rrp = this.rainRadar.getProduct(RainRadarProduct.RainRadarProductId.ADMIN);
    if (rrp == null) {
      return false;
    }

    List<RainRadarLayer> layers = rrp.getLayers();

    if (layers.size() == 0) {
      return false;
    }

    // Only the first layer of the ADMIN product is used for hit-testing, and the first area that
    // contains the point wins.
    List<RainRadarArea> areas = layers.get(0).getAreas();

    for (RainRadarArea area : areas) {
      // Touch coordinates are truncated to whole pixels before the polygon test, e.g. (120.7,
      // 45.2) becomes (120, 45).
      if (area.isPointInPolygon(new Point((int) e.getX(), (int) e.getY()))) {
        Bitmap bitmap = Region.getRegion(area.getCoords(), layers.get(0).getBorderColor(), this.backgroundImage.getHeight());
        this.regionOverlay.setImageBitmap(bitmap);

        IntentUtil.startRainRadarRegionActivity(this, area.getId(), area.getLabel());

        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onPrepareOptionsMenu(final Menu menu) {
    // Opens the menu activity in place of the options menu, and the page view is recorded every
    // time the menu is requested.
    IntentUtil.startMenuActivity(this, this.location);
    this.tracker.trackGAPageView("/menu");
    return true;
  }

  @Override
  protected void onStop() {
    // Stopping before super.onStop halts frame scheduling while the activity is not visible;
    // onStart resumes it.
    this.stopAnim();
    this.uiComponentContext.onStop();
    AppContext.tracking().onActivityStop(LOG_TAG, getResources().getConfiguration().orientation, "wettercom_andphone_rainradar_orientation");
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    this.isDestroyed = true;
    this.uiComponentContext.unbind();
    // Pairs with the registerReceiver call in onCreateInternal.
    this.unregisterReceiver(this.screenBroadcastReceiver);
    super.onDestroy();
  }
}
