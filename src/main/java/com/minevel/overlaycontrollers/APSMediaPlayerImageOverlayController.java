package com.minevel.overlaycontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.minevel.utilities.GetImageAsync;

/**
 * An image over the video, e.g. a banner ad or an ad icon, that opens its click-through when
 * tapped. Parameters: url, clickThrough, clickTracking, dismissAction.
 */
public class APSMediaPlayerImageOverlayController extends APSMediaPlayerOverlayController {

    private ImageView view;

    @Override
    public void load(Context context) {
        view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(v -> openClickThrough());
        String url = stringParameter("url");
        if (url != null) {
            new GetImageAsync() {
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    if (bitmap != null && view != null) {
                        view.setImageBitmap(bitmap);
                    }
                }
            }.execute(url);
        }
    }

    @Override
    public ImageView getView() {
        return view;
    }

    @Override
    public String type() {
        return "com.minevel.mp.overlays.image";
    }
}
