package com.sysato.androidclient.snow.utils;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.snow.SkiUtils;
import com.sysato.androidclient.snow.data.area.SkiArea;
import com.sysato.log.Timber;

/**
 * For loading pictures in the snow portal.
 */
public class SkiPictureLoader {

    private static final String URL_BASE = "https://cs3.wettercomassets.com/thumbnails/variants/";

    private static final String PREFIX_A = URL_BASE + "skiarea_";
    private static final String PREFIX_B = URL_BASE + "skiarea_trailmap_";

    private static final String URL_SEPARATOR = "/";
    private static final String URL_SIZE_SEPARATOR = "_";
    private static final String URL_POSTFIX = ".jpg";

    public void loadImageInto(ImageView target, SkiArea area) {

        final int width = SkiUtils.getSkiViewWidth(target.getContext());
        // Rounded down to a multiple of 100. For example, 1080 becomes 1000, and any width below
        // 100 becomes 0.
        final int reducedWidth = width - (width % 100);
        // A 16:9 height using integer division. For example, 1000 * 9 / 16 = 562.
        final int reducedHeight = reducedWidth * 9 / 16;


        // Both URLs share the id and size segment, so only the prefix differs.
        final String urlA = PREFIX_A + area.getId() + URL_SEPARATOR + reducedWidth + URL_SIZE_SEPARATOR + reducedHeight + URL_POSTFIX;
        final String urlB = PREFIX_B + area.getId() + URL_SEPARATOR + reducedWidth + URL_SIZE_SEPARATOR + reducedHeight + URL_POSTFIX;

        Timber.v(false, "loadImageInto() | available screen.width = %d", width);
        Timber.i(false, "loadImageInto() | urlRequest.width = %d | height = %d", reducedWidth, reducedHeight);

        // The loader registers itself on construction and shows this placeholder while each URL
        // loads.
        final MultiFallbackLoader loader = new MultiFallbackLoader(target, R.drawable.snowthority_header);

        // Pro-tip: The order they are added determines the queue load order.
        loader.addFallback(urlA);
        // urlB is requested only after urlA fails.
        loader.addFallback(urlB);

        // A recycled view may still wait for an earlier area's picture. That request is cancelled,
        // so it cannot finish later and overwrite this one.
        if (target.getTag() instanceof MultiFallbackLoader) {
            Picasso.get().cancelRequest((MultiFallbackLoader) target.getTag());
        }
        target.setTag(loader);
        loader.startLoading();

    }

}
