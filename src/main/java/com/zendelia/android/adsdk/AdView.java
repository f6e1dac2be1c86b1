package com.zendelia.android.adsdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows one ad of an ad space: showAd asks the ad server for an ad, loads its image and shows it;
 * a click opens the ad's target. The ad space comes from the layout attribute "adSpaceId" in the
 * app's namespace.
 */
public abstract class AdView extends RelativeLayout
      implements AdService.AdCallback, AdService.AdImageCallback {

   private static final String LOG_TAG = "AdView";

   private int mAdSpaceId;
   private Ad mAd;
   private boolean mLoading;

   public AdView(Context context, AttributeSet attrs) {
      super(context, attrs);
      mAdSpaceId = attrs.getAttributeIntValue(getAttrNamespace(), "adSpaceId", 0);
   }

   public AdView(Context context) {
      super(context);
   }

   protected String getAttrNamespace() {
      return "http://schemas.android.com/apk/res/" + getContext().getPackageName();
   }

   public void setAdSpaceId(int adSpaceId) {
      mAdSpaceId = adSpaceId;
   }

   /**
    * The width asked of the ad server for a view of the given size; by default none is forced.
    */
   protected int measureAdWidth(int width, int height) {
      return 0;
   }

   /**
    * True while no ad is shown or loading, so a new one may be requested.
    */
   public boolean isAdResetted() {
      return mAd == null && !mLoading;
   }

   public void showAd() {
      mLoading = true;
      int width = measureAdWidth(getWidth(), getHeight());
      AdService.get(getContext()).loadAd(mAdSpaceId, width > 0 ? Integer.valueOf(width) : null, null, this);
   }

   @Override
   public void onAdLoadComplete(String result) {
      try {
         mAd = Ad.parse(result);
         AdService.get(getContext()).loadAdImage(mAd.getImageUri(), this);
      } catch (AdServiceException e) {
         onAdLoadFailed(e);
      }
   }

   @Override
   public void onAdLoadFailed(Exception exception) {
      Log.w(LOG_TAG, "Ad failed to load: " + exception.getMessage());
      mAd = null;
      mLoading = false;
   }

   @Override
   public void onAdImageLoadComplete(Drawable image) {
      mLoading = false;
      removeAllViews();
      ImageView imageView = new ImageView(getContext());
      imageView.setImageDrawable(image);
      imageView.setOnClickListener(new AdClickListener(this, mAd));
      addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdImageLoadFailed(Exception exception) {
      onAdLoadFailed(exception);
   }

   /**
    * Once hidden, the shown ad is dropped so that the next showAd loads a fresh one.
    */
   @Override
   protected void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      if (changedView == this && visibility == View.GONE && !mLoading) {
         mAd = null;
      }
   }

   /**
    * Called when the ad opens its layer over the app.
    */
   public void onOpenPopup() {
   }

   /**
    * Called when the ad's layer is closed again.
    */
   public void onClosePopup() {
   }
}
