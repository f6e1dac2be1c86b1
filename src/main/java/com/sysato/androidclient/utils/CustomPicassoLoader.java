/*
 * Loads a Uri into an ImageView with Picasso and asks for a given image format through the Accept
 * header. loadIntoView looks up, or builds and stores, the Picasso for that format in a static
 * map, then starts a load that bypasses the memory cache. Instances stay in the map for the life
 * of the process and are never removed.
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;

public class CustomPicassoLoader {

    /**
     * Keyed by the full header value, "image/" plus the format name; every access goes through the
     * synchronized block in loadIntoView, because HashMap is not thread-safe.
     */
    private static final Map<String, Picasso> PICASSO_BY_ACCEPT = new HashMap<>();

    public static void loadIntoView(Context context, ImageView imageView, Uri uri, ImageFormat type) {
        // One Picasso instance, OkHttp client and single-thread executor is built per Accept
        // header and shared between loads.
        String accept = "image/" + type.getName();
        Picasso picasso;
        synchronized (PICASSO_BY_ACCEPT) {
            picasso = PICASSO_BY_ACCEPT.get(accept);
            if (picasso == null) {
                picasso = getPicasso(context, type);
                PICASSO_BY_ACCEPT.put(accept, picasso);
            }
        }
        // NO_CACHE skips reading and NO_STORE skips writing Picasso's memory cache, so each load
        // goes through the downloader.
        picasso.load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    @NonNull
    private static Picasso getPicasso(Context context, ImageFormat type) {
        // addHeader appends rather than replaces, so every request this client sends carries the
        // Accept value for this format.
        Interceptor interceptor = chain -> chain.proceed(
                chain.request().newBuilder().addHeader("accept", "image/" + type.getName()).build());

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        Picasso.Builder builder = new Picasso.Builder(context);
        // Each instance has one thread, so downloads for the same format run one after another.
        builder.executor(Executors.newSingleThreadExecutor());
        builder.downloader(new OkHttp3Downloader(client));

        Picasso picasso = builder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(false);
        return picasso;
    }

    private static void logPicassoError(Picasso picasso, Uri uri, Exception exception) {
        Timber.e("Picasso Uri: %s", uri);
        Timber.e(exception);
    }

}
