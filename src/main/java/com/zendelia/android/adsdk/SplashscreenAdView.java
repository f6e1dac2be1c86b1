/*
 * Full ad view that starts INVISIBLE, so nothing appears until show() runs and the ad image has
 * loaded.
 */
package com.zendelia.android.adsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class SplashscreenAdView extends FullAdView {
   private boolean mShown = false;

   public SplashscreenAdView(Context context, AttributeSet attrs) {
      super(context, attrs);

      setVisibility(View.INVISIBLE);
   }

   public SplashscreenAdView(Context context) {
      super(context);

      setVisibility(View.INVISIBLE);
   }
}
