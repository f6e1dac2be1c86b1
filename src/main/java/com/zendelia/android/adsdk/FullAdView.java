/*
 * Base view for ads that appear over the screen and leave again. show() calls showAd() and marks
 * the ad to be animated. Once the ad image has loaded, the ad gets a close button, starts a
 * five-second auto-close timer and fades or flips in. close() runs the reverse animation, and it
 * is reached from the close button, the timer or a closed popup. With a flipWith view id from the
 * layout, the ad swaps places with that view by flipping; otherwise it fades. mAnimating blocks
 * show and close while an animation runs, and listeners hear when the ad becomes visible, opened,
 * hidden and closed.
 */
package com.zendelia.android.adsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.sysato.androidclient.R;

public abstract class FullAdView extends AdView {

   /**
    * Gets each animation stage as well as the close event. On a fade-out, onAdHidden comes right
    * before onAdClosed; on a flip-out, it comes when the first half of the flip ends.
    */
   public interface AdAnimationListener extends OnAdClosedListener {
      public void onAdHidden(FullAdView ad);

      public void onAdVisible(FullAdView ad);

      public void onAdOpened(FullAdView ad);
   }

   public interface OnAdClosedListener {
      public void onAdClosed(FullAdView ad);
   }

   /**
    * Bound to the main looper, so the auto-close runnable runs on the thread where view calls are
    * allowed.
    */
   private final Handler mHandler = new Handler(Looper.getMainLooper());

   /**
    * Pending auto-close runnable, or null; while it is non-null a timer is armed, which keeps
    * startCloseTimer from posting a second one.
    */
   private Runnable mCloseCallback;

   /**
    * True from the start of an open or close animation until animationFinished(); show() and
    * close() do nothing while it is set.
    */
   private boolean mAnimating = false;

   /**
    * Kept as an id until attach, because the view can only be looked up once this ad has a parent.
    */
   private Integer mFlipViewId;

   /**
    * Resolved flip partner; while it is null, opening and closing use fade animations.
    */
   private View mFlipView;

   private AdAnimationListener mAnimationListener;

   private OnAdClosedListener mOnAdClosedListener;

   /**
    * wie viele millisek. soll ein popup sichtbar sein bis es
    * automatisch geschlossen wird.
    */
   private final int mCloseDelay = 5000;

   /**
    * ob ein popup angezeigt werden soll sobald es vom
    * server erstellt wurde
    */
   private boolean mAnimateAdAfterLoad = false;

   public FullAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
      
      String namespace = getAttrNamespace();
      // A missing attribute yields -1, which leaves mFlipViewId null and so selects fading.
      int flipWith = attrs.getAttributeResourceValue(namespace, "flipWith", -1);
      if (flipWith != -1) {
         mFlipViewId = flipWith;
      }
   }
   
   public FullAdView(Context context) {
      super(context);
   }

   /**
    * Builds a transparent image button pinned to the top-right corner that calls close();
    * onAdImageLoadComplete adds it.
    */
   private void addCloseButton() {
      ImageButton button = new ImageButton(getContext());
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setImageDrawable(getResources().getDrawable(R.drawable.close));
      button.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            close();
         }
      });

      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      addView(button, params);
   }
   
   /**
    * Full ads take the whole available width, whatever the height.
    */
   @Override
   protected int measureAdWidth(int width, int height) {
      return width;
   }
   
   /**
    * An ad that is INVISIBLE or GONE passes the check, but nothing happens unless isAdResetted()
    * returns true.
    */
   public final void show() {
      if (mAnimating || getVisibility() == View.VISIBLE)
         return;

      if (isAdResetted())
         onShow(mFlipView);
   }

   /**
    * Does not animate yet: it starts showing the ad and sets the flag that onAdImageLoadComplete
    * checks, so the ad animates in once its image is there.
    */
   protected void onShow(View newAd) {
      showAd();
      mAnimateAdAfterLoad = true;
   }

   /**
    * Delegates to show(), so the same guards apply.
    */
   public final void restoreAd(String adCode) {
      show();
   }

   /**
    * Only a visible ad that is not animating can close. The pending auto-close is cancelled first,
    * so it cannot fire again during the close animation.
    */
   public final void close() {
      if (mAnimating || getVisibility() != View.VISIBLE)
         return;

      stopCloseTimer();

      onClose(mFlipView);
   }

   public final View getFlipView() {
       return mFlipView;
   }
   
   /**
    * Sets mAnimating before starting, so a second close() or show() during the 1000 ms animation
    * is ignored.
    */
   protected void onClose(View newAd) {
      mAnimating = true;

      startCloseAnimation(1000);
   }

   @Override
   public void onAdImageLoadComplete(Drawable image) {
      super.onAdImageLoadComplete(image);
      
      addCloseButton();

      if (mAnimateAdAfterLoad) {
         mAnimateAdAfterLoad = false;

         startCloseTimer();

         mAnimating = true;

         startOpenAnimation(1000);
      }
   }

   /**
    * Arms at most one auto-close. While mCloseCallback is set, further calls post nothing, so the
    * flip path calling this again when opening ends keeps the earlier deadline.
    */
   protected final void startCloseTimer() {
      if (mCloseCallback == null)
         mHandler.postDelayed(mCloseCallback = new Runnable() {
            @Override
            public void run() {
               // Cleared before close(), so the timer counts as disarmed and stopCloseTimer inside
               // close() has nothing to remove.
               mCloseCallback = null;
               close();
            }
         }, mCloseDelay);
   }

   /**
    * Does nothing when no timer is armed; otherwise it removes the runnable from the handler and
    * clears the field.
    */
   protected final void stopCloseTimer() {
      if (mCloseCallback != null) {
         mHandler.removeCallbacks(mCloseCallback);
         mCloseCallback = null;
      }
   }

   /**
    * Wird verwendet, um das Ad im Prozess der Animation per Fading oder Flippen anzuzeigen
    * @param dur Dauer der Animation
    */
   protected void startOpenAnimation(final int dur) {
      // Fades alpha from 0 to 1, or flips with this ad entering and the flip view leaving.
      if (mFlipView == null)
         startFadeAnimation(0.0f, 1.0f, dur, true);
      else
         startFlipAnimation(FullAdView.this, mFlipView, dur, true);
   }

   /**
    * Wird verwendet, um das Ad im Prozess der Animation per Fading oder Flippen auszublenden
    * @param dur Dauer der Animation
    */
   protected void startCloseAnimation(final int dur) {
      // Roles are reversed here: the flip view enters and this ad leaves.
      if (mFlipView == null)
         startFadeAnimation(1.0f, 0.0f, dur, false);
      else
         startFlipAnimation(mFlipView, FullAdView.this, dur, false);
   }

   /**
    * Must run at the end of every open and close animation, otherwise show() and close() stay
    * blocked.
    */
   protected final void animationFinished() {
      mAnimating = false;
   }

   // FADING
   private void startFadeAnimation(float from, float to, int duration, final boolean show) {
      AlphaAnimation anim = new AlphaAnimation(from, to);
      anim.setDuration(duration);
      anim.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationStart(Animation animation) {
            if (show) {
               dispatchAdVisible();
            } else {
               stopCloseTimer();
            }
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
            // empty
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            if (!show)
               setVisibility(View.GONE);
            animationFinished();
            
            if (show) {
               dispatchAdOpened();
            } else {
               dispatchAdHidden();
               dispatchAdClosed();
            }
         }
      });
      startAnimation(anim);
   }

   // FLIPPING
   private void startFlipAnimation(final View inView, final View outView, final int duration, final boolean show) {
      inView.setVisibility(View.INVISIBLE);

      FlipAnimation outAnim = new FlipAnimation(0f, 90f, outView.getWidth() / 2, outView.getHeight() / 2);
      outAnim.setDuration(duration / 2);
      outAnim.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationStart(Animation animation) {
            // empty
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
            // empty
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            outView.setVisibility(View.GONE);
            
            if (!show)
               dispatchAdHidden();

            FlipAnimation inAnim = new FlipAnimation(-90f, 0f, inView.getWidth() / 2, inView.getHeight() / 2);
            inAnim.setDuration(duration / 2);
            inAnim.setAnimationListener(new Animation.AnimationListener() {
               @Override
               public void onAnimationStart(Animation animation) {
                  inView.setVisibility(View.VISIBLE);
                  if (show)
                     dispatchAdVisible();
               }

               @Override
               public void onAnimationRepeat(Animation animation) {
                  // empty
               }

               @Override
               public void onAnimationEnd(Animation animation) {
                  animationFinished();

                  if (show) {
                     dispatchAdOpened();
                     startCloseTimer();
                  } else {
                     dispatchAdClosed();
                  }
               }
            });
            inView.startAnimation(inAnim);
         }
      });
      outView.startAnimation(outAnim);
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      
      // The flipWith view is searched under this ad's parent. If it is not found there, mFlipView
      // stays null and fading is used.
      if (mFlipViewId != null) {
         ViewParent parent = getParent();
         if (parent instanceof ViewGroup) {
            mFlipView = ((ViewGroup)parent).findViewById(mFlipViewId);
         }
      }
   }
   
   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      
      // Until the next attach looks the view up again, animations fall back to fading.
      mFlipView = null;
   }
   
   @Override
   public void onOpenPopup() {
      stopCloseTimer();
   }

   @Override
   public void onClosePopup() {
      close();
   }
   
   protected final void dispatchAdHidden() {
      if (mAnimationListener != null)
         mAnimationListener.onAdHidden(this);
   }
   
   /**
    * The animation listener is told first, then the plain close listener; both may be set at once.
    */
   protected final void dispatchAdClosed() {
      if (mAnimationListener != null)
         mAnimationListener.onAdClosed(this);
      
      if (mOnAdClosedListener != null)
         mOnAdClosedListener.onAdClosed(this);
   }
   
   protected final void dispatchAdVisible() {
      if (mAnimationListener != null)
         mAnimationListener.onAdVisible(this);
   }
   
   protected final void dispatchAdOpened() {
      if (mAnimationListener != null)
         mAnimationListener.onAdOpened(this);
   }
   
   public void setOnAdClosedListener(OnAdClosedListener l) {
      mOnAdClosedListener = l;
   }

   public void setAdAnimationListener(AdAnimationListener l) {
      mAnimationListener = l;
   }
}
