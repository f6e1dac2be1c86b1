package com.sysato.androidclient.snow.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A class that queues up load attempts from a list of URLs, loading the next one if an error occurs.
 *
 * <br><br>
 *
 * Give it an ImageView.
 * Call addFallback for each fallback url you want to add to the queue
 * Then call startLoading.
 */
public class MultiFallbackLoader implements Target {

    // this prevents the class from being garbage collected by Picasso too soon
    private static final List<MultiFallbackLoader> TARGETS = new ArrayList<>();

    /**
     * Held weakly so a queued load does not keep the view alive; every callback checks it for null
     * before use.
     */
    private final WeakReference<ImageView> weakImage;
    private final List<String> urlsToLoad;
    private final Integer placeholder;

    /**
     * @param placeholder if null, then will just leave image empty. No guarantee will look good.
     */
    MultiFallbackLoader(ImageView image, @DrawableRes @Nullable Integer placeholder) {
        // Picasso keeps only a weak reference to its Target, so this static list holds the strong
        // one until removeSelf runs after a success, after the last failure or once the view is
        // gone.
        this.weakImage = new WeakReference<>(image);
        this.urlsToLoad = new ArrayList<>();
        this.placeholder = placeholder;
        TARGETS.add(this);
    }

    /**
     * Kick off the load process.
     */
    void startLoading() {
        final ImageView image = weakImage.get();

        // With the view already gone, nothing is requested.
        if (image == null) {
            return;
        }

        if (urlsToLoad.size() > 0) {
            // Have at least one; remove it from the list so we don't re-load it.
            loadUrl(urlsToLoad.remove(0), image);
        }
        else {
            // Nothing on the list to load, just quit silently.
            removeSelf();
        }
    }

    /**
     * @param imageView If the Image View disappears then we shouldn't proceed.
     */
    private void loadUrl(String url, ImageView imageView) {

        // An exception thrown while building the request is only tracked, and no further URL from
        // the queue is tried.
        try {
            if (placeholder != null) {
                Picasso.get()
                    .load(url)
                    .placeholder(placeholder)
                    .into(this);
            }
            else {
                Picasso.get()
                    .load(url)
                    .into(this);
            }
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Queue up a url to use later.
     */
    void addFallback(String fallbackUrl) {
        urlsToLoad.add(fallbackUrl);
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Removed before touching the view, because the load is finished whether or not the view
        // still exists.
        removeSelf();

        final ImageView image = weakImage.get();
        if (image == null) {
            return;
        }

        image.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        final ImageView image = weakImage.get();
        if (image == null) {
            removeSelf();
            return;
        }

        // Each failure consumes one URL. Loads therefore follow the order of addFallback, and each
        // URL is tried at most once.
        if (urlsToLoad.size() > 0) {
            // Try using the next url in the list.
            loadUrl(urlsToLoad.remove(0), image);
        }
        else {
            // Nothing left on the list to load.
            removeSelf();
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Picasso calls this before the request runs. The placeholder drawable may be null when no
        // placeholder was given.
        final ImageView image = weakImage.get();
        if (image == null) {
            removeSelf();
            return;
        }
        // Show the placeholder while the image is loading.
        image.setImageDrawable(placeHolderDrawable);
    }

    private void removeSelf() {
        TARGETS.remove(this);
    }
}
