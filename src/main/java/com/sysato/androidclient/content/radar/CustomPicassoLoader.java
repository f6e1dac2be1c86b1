package com.sysato.androidclient.content.radar;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

/**
 * Loads images from network-target with memory caching disabled.
 */
public class CustomPicassoLoader {

    public static void loadIntoView(Context context, ImageView target,
                                    Uri uri, RadarUrlBuilder.Format format) {
        // NO_CACHE skips reading and NO_STORE skips writing Picasso's memory cache, so each load
        // fetches a fresh radar image.
        getPicasso(context, format)
                .load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(target);
    }

    public static void loadIntoView(Context context, Target target,
                                    Uri uri, RadarUrlBuilder.Format format) {
        getPicasso(context, format)
                .load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(target);
    }

    @NonNull
    private static Picasso getPicasso(Context context, RadarUrlBuilder.Format format) {
        // Every load builds its own OkHttp client, executor and Picasso instance, so loads share
        // no state.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();

                    Request requestWithUserAgent = originalRequest.newBuilder()
                            .addHeader("accept", "image/" + format.getName())
                            .build();
                    return chain.proceed(requestWithUserAgent);
                })
                .build();

        final Picasso.Builder pBuilder = new Picasso.Builder(context);
        // Requests made through this Picasso instance run one at a time.
        pBuilder.executor(Executors.newSingleThreadExecutor());
        pBuilder.downloader(new OkHttp3Downloader(httpClient));

        Picasso picasso = pBuilder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(false);
        return picasso;
    }

    private static void logLoadFailure(final Picasso picasso, final Uri requestUri, final Exception exception) {
        Timber.e("Picasso Uri: %s", requestUri);
        Timber.e(exception);
    }

}
