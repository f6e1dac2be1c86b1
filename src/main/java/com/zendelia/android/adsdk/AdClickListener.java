/*
 * Handles taps on an ad. Without a layer, it opens the ad's target URI through an ACTION_VIEW
 * intent. With a layer, it tells the AdView that a popup opens and starts the Layer2 activity,
 * handing over the ad through a static field. As a dismiss listener it reports the popup's closing
 * back to the AdView.
 */
package com.zendelia.android.adsdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

public final class AdClickListener implements View.OnClickListener
                                      ,DialogInterface.OnDismissListener
{
    private final     String    ADCLICKLISTENER = "AdClickListener";
    private final 	  Ad        mAd;
    private final 	  Context   mContext;
    private final         AdView    mAdView;

    public AdClickListener(AdView adView,Ad ad)
    {
        mContext  = adView.getContext();
        mAd       = ad;
        mAdView   = adView;
    }

    @Override
    public void onClick(View v)
    {
        if(!mAd.isShowLayer())
        {
        	Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(mAd.getTargetUri());
            try
            {
                // If no installed activity can handle the URI, the tap only logs a warning.
                mContext.startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                Log.w(ADCLICKLISTENER, "Couldn't find activity to handle: " + mAd.getTargetUri());
            }
        }
        else
        {
            mAdView.onOpenPopup();
            Intent intent = new Intent(mContext,Layer2.class);
        	// The ad is handed over through a static field instead of intent extras, and it is set
        	// before the activity starts.
        	Layer2.mAd = mAd;
        	mContext.startActivity(intent);
        }
    }

	@Override
	public void onDismiss(DialogInterface dialog)
    {
        // Pairs with the onOpenPopup call made when the layer is opened.
        mAdView.onClosePopup();
    }
}
