/*
 * Shows an expanded ad in its own activity, fed by one of two hand-offs: start() parks an inline
 * wrapper in a static map under a fresh positive id sent as the "mraidId" extra, while a launch
 * without that id reads the static pendingWrapper instead. onCreate picks the path from the id,
 * moves the ad view into a centered RelativeLayout sized from the expand properties, lays a close
 * button over its top-right corner and applies any orientation lock. Lifecycle callbacks track
 * foreground state under the activity's lock and drop the shared wrapper's expand listener once
 * the activity stops.
 */
package com.ralderio.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ralderio.sdk.adview.AdViewWrapper;
import com.ralderio.sdk.adview.ExpandProperties;
import com.ralderio.sdk.adview.ExpandedAdWrapperListener;
import com.ralderio.sdk.adview.Orientation;
import com.ralderio.sdk.adview.OrientationProperties;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Android activity providing ad expanding functionality
 * 
 */
public class CvExpandActivity extends CvBaseActivityImpl implements ExpandedAdWrapperListener {

  private static final Logger.log log = Logger.getLogger("Lifecycle.ExpandView");

  /**
   * Shared-ad hand-off, read under the class lock by showSharedAd when the launch intent carries
   * no positive id.
   */
  static AdViewWrapper pendingWrapper = null;
  /**
   * Pre-incremented before use, so the first id handed out is 1 and onCreate's default of -1 can
   * never match a stored wrapper.
   */
  private static volatile int wrapperCounter = 0;
  /**
   * Inline wrappers waiting for their activity, keyed by id; onCreate removes each entry as it
   * claims it.
   */
  private static volatile HashMap<Integer, CvInlineAdWrapper> pendingWrappers = new HashMap<Integer, CvInlineAdWrapper>();
  private RelativeLayout rootLayout;
  private AdViewWrapper adWrapper = null;
  private CvCloseButton closeButton = null;
  private boolean firstResume = true;
  private boolean resumeExpired = true;
  private boolean active = false;
  private Timer resumeTimer = null;

  /**
   * Close callback taken from an inline wrapper; while it is null, closing just finishes the
   * activity.
   */
  private Runnable onCloseAction = null;
  
  /**
   * Builds the intent on the UI thread; FLAG_ACTIVITY_NEW_TASK lets the launch work from the ad
   * view's context even when that context is not an activity.
   */
  static void start(final CvInlineAdWrapper wrapper) {
    CvViewHelper.runOnUiThread(new Runnable() {
      public void run() {
        Context ctx = wrapper.getAdView().getContext();
        int id = ++wrapperCounter;
        pendingWrappers.put(id, wrapper);
        Bundle extras = new Bundle();
        extras.putInt("mraidId", id);
        Intent intent = new Intent(ctx, CvExpandActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        ctx.startActivity(intent);
      }
    }, true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
          WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
    int id = -1;
    Intent intent = getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        id = extras.getInt("mraidId", -1);
      }
    }
    // A positive id selects the inline path; a stale or already-claimed id finds no wrapper, and
    // the activity closes at once.
    if (id > 0) {
      CvInlineAdWrapper ret = pendingWrappers.remove(id);
      if (ret == null) {
        finish();
        return;
      }
      showInline(ret);
    } else {
      showSharedAd();
    }
  }

  private void showInline(CvInlineAdWrapper _adWrapper) {
    rootLayout = new RelativeLayout(this);
    setContentView(rootLayout);

    ExpandProperties expProps = _adWrapper.getExpandProperties();

    // A width or height of 0 or less means fill the parent, e.g. width 300 becomes 300 dp in
    // pixels while height 0 becomes MATCH_PARENT.
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
        (expProps.getWidth() > 0 ? CvViewHelper.dpToPx(expProps.getWidth()) : RelativeLayout.LayoutParams.MATCH_PARENT),
        (expProps.getHeight() > 0 ? CvViewHelper.dpToPx(expProps
            .getHeight()) : RelativeLayout.LayoutParams.MATCH_PARENT));
    lp.addRule(RelativeLayout.CENTER_IN_PARENT);

    View v = _adWrapper.detachView();
    // The fixed id is what the close button's ABOVE and RIGHT_OF rules anchor to.
    v.setId(R.id.expand_content_id);
    v.setLayoutParams(lp);
    rootLayout.addView(v);

    // The cast requires the view to have been built with a CvContext, which is then bound to this
    // activity.
    CvContext cctx = (CvContext) v.getContext();
    cctx.setActivity(this);

    onCloseAction  = _adWrapper.getCloseCallback();
    
    closeButton = new CvCloseButton(this);
    closeButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Goes through closeRunnable so the inline wrapper's close callback, when present, runs
        // instead of a plain finish.
        runOnUiThread(closeRunnable);
      }
    });
    // With a custom close the built-in button starts hidden; setCloseButtonVisible can show it
    // later.
    closeButton.setVisibility(expProps.hasCustomClose() ? View.GONE : View.VISIBLE);
    final int side = CvViewHelper.dpToPx(CvCloseButton.size);
    RelativeLayout.LayoutParams closeBtnLP = new RelativeLayout.LayoutParams(side, side);
    closeBtnLP.addRule(RelativeLayout.ABOVE, R.id.expand_content_id);
    closeBtnLP.addRule(RelativeLayout.RIGHT_OF, R.id.expand_content_id);
    // ABOVE and RIGHT_OF put the button just outside the content's top-right corner; the negative
    // left and bottom margins of one button size pull it back so it overlaps that corner.
    closeBtnLP.setMargins(-side, 0, 0, -side);
    closeButton.setLayoutParams(closeBtnLP);
    
    _adWrapper.setExpandActivity(this);
    
    rootLayout.addView(closeButton);

    // A forced orientation wins; otherwise, when changes are not allowed, the current orientation
    // is locked, so a device held in landscape stays landscape.
    OrientationProperties prop = _adWrapper.getOrientationProperties();
    Orientation whichOrientation = prop.getForceOrientation();
    if (whichOrientation != Orientation.NONE) {
      setRequestedOrientation(whichOrientation == Orientation.LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else if (!prop.allowOrientationChange()) {
      int mode = getResources().getConfiguration().orientation;
      setRequestedOrientation(mode == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  private void showSharedAd() {
    // Read under the class lock that guards pendingWrapper; the field keeps the reference so
    // onStop can remove the listener.
    synchronized (CvExpandActivity.class) {
      adWrapper = pendingWrapper;
    }

    if (adWrapper == null) {
      finish();
      return;
    }
    rootLayout = new RelativeLayout(this);
    setContentView(rootLayout);
    ExpandProperties expProps = adWrapper.getExpandProperties();

    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
        (expProps.getWidth() > 0 ? CvViewHelper.dpToPx(expProps.getWidth()) : RelativeLayout.LayoutParams.MATCH_PARENT),
        (expProps.getHeight() > 0 ? CvViewHelper.dpToPx(expProps
            .getHeight()) : RelativeLayout.LayoutParams.MATCH_PARENT));
    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
    adWrapper.getView().setLayoutParams(lp);

    // A view can have only one parent, so it is taken from any previous parent before addView,
    // which would otherwise throw.
    synchronized (adWrapper) {
      ViewParent p = adWrapper.getView().getParent();
      boolean needsAdding = true;
      if (p != null) {
        if (p.equals(this)) {
          needsAdding = false;
        } else {
          ((ViewGroup) p).removeView(adWrapper.getView());
        }
      }
      if (needsAdding) {
        adWrapper.getView().setId(R.id.expand_content_id);
        rootLayout.addView(adWrapper.getView());

        CvContext cctx = (CvContext) adWrapper.getContext();
        cctx.setActivity(this);
      }
    }

    closeButton = new CvCloseButton(this);
    closeButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Unlike the inline path, the shared ad closes by finishing directly, with no close
        // callback.
        finish();
      }
    });
    closeButton.setVisibility(expProps.hasCustomClose() ? View.GONE : View.VISIBLE);
    final int side = CvViewHelper.dpToPx(CvCloseButton.size);
    RelativeLayout.LayoutParams closeBtnLP = new RelativeLayout.LayoutParams(side, side);
    closeBtnLP.addRule(RelativeLayout.ABOVE, R.id.expand_content_id);
    closeBtnLP.addRule(RelativeLayout.RIGHT_OF, R.id.expand_content_id);
    closeBtnLP.setMargins(-side, 0, 0, -side);
    closeButton.setLayoutParams(closeBtnLP);
    rootLayout.addView(closeButton);

    // Registered before notifying so this activity receives the wrapper's callbacks; onStop
    // removes it again.
    adWrapper.addExpandListener(this);
    adWrapper.notifyExpanded();

    OrientationProperties prop = adWrapper.getOrientationProperties();
    Orientation whichOrientation = prop.getForceOrientation();
    if (whichOrientation != Orientation.NONE) {
      setRequestedOrientation(whichOrientation == Orientation.LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else if (!prop.allowOrientationChange()) {
      int mode = getResources().getConfiguration().orientation;
      setRequestedOrientation(mode == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

  }

  /**
   * Posted to the UI thread so callers on any thread may use it; rootLayout exists only once one
   * of the show methods has run.
   */
  public void setBackgroundColor(final int color) {
    runOnUiThread(new Runnable() {
      public void run() {
        rootLayout.setBackgroundColor(color);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // These fields are shared with the timer thread, so they change only under this activity's
    // lock.
    synchronized (this) {
      active = true;
      if (firstResume) {
        firstResume = false;
      } else {
        resumeExpired = false;
      }
      // A fresh timer on each resume; onPause cancels it, so the task runs once, on the timer's
      // own thread, only if the activity stays in the foreground for 30 seconds.
      resumeTimer = new Timer();
      resumeTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          synchronized (CvExpandActivity.this) {
            resumeExpired = false;
          }
        }
      }, 30 * 1000);
    }
    
    CvAdColony.onResume(this);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }
  
  @Override
  protected void onPause() {
    super.onPause();
    synchronized (this) {
      active = false;
      if (resumeTimer != null) {
        resumeTimer.cancel();
        resumeTimer = null;
      }
    }
    CvAdColony.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();    
    synchronized (this) {
      // Only the shared path sets adWrapper, so inline expansions skip this.
      if (adWrapper != null) {
        adWrapper.removeExpandListener(this);
      }
    }
  }


  /**
   * The callback is cleared after its first run, so a second back press or click falls through to
   * finish().
   */
  private Runnable closeRunnable = new Runnable() {
    public void run() {
      if (onCloseAction!= null) {
        onCloseAction.run();
      } else {
        finish();
      }
      onCloseAction = null;
    }
  };

  @Override
  public void onBackPressed() {
    // Back behaves like the close button instead of the default finish.
    runOnUiThread(closeRunnable);
  }

  public void setCloseButtonVisible(final boolean visible) {
    // Touches the view directly, so it belongs on the UI thread, and closeButton exists only after
    // a show method has run.
    closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

}
