/*
 * Loads radar images by Uri into an ImageView or a Picasso Target, with Picasso's memory cache
 * turned off for both reads and writes. Both load methods get their Picasso instance from
 * getPicasso. getPicasso builds one lazily for each format name and keeps it in a static map
 * guarded by the class lock. Each built instance downloads through its own OkHttp client, whose
 * interceptor requests that image type in the accept header.
 */
package com.sysato.androidclient.content.radar;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

/**
 * Loads images from network-target with memory caching disabled.
 */
public class CustomPicassoLoader {

    /**
     * Keyed by Format.getName() rather than by the enum constant, so GIF and A_GIF share the "gif"
     * instance and WEBP and A_WEBP share the "webp" one. Read and written only inside the
     * synchronized getPicasso.
     */
    private static final Map<String, Picasso> PICASSO_BY_FORMAT = new HashMap<>();

    public static void loadIntoView(Context context, ImageView target,
                                    Uri uri, RadarUrlBuilder.Format format) {
        // NO_CACHE skips the memory cache lookup and NO_STORE keeps the decoded bitmap out of it,
        // so each load is decoded afresh rather than served from memory.
        getPicasso(context, format)
                .load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(target);
    }

    /**
     * Same pipeline as the ImageView overload, but the result is delivered to a Picasso Target
     * callback instead of being set on a view.
     */
    public static void loadIntoView(Context context, Target target,
                                    Uri uri, RadarUrlBuilder.Format format) {
        getPicasso(context, format)
                .load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(target);
    }

    @NonNull
    private static synchronized Picasso getPicasso(Context context, RadarUrlBuilder.Format format) {
        // One OkHttp client, executor and Picasso instance is built per image format and reused
        // by later loads of that format.
        Picasso cached = PICASSO_BY_FORMAT.get(format.getName());
        if (cached != null) {
            return cached;
        }
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();

                    // Adds an accept header of "image/" plus the format name, e.g. image/webp for
                    // both WEBP and A_WEBP. The format is captured once per client, which matches
                    // the map key.
                    Request requestWithUserAgent = originalRequest.newBuilder()
                            .addHeader("accept", "image/" + format.getName())
                            .build();
                    return chain.proceed(requestWithUserAgent);
                })
                .build();

        final Picasso.Builder pBuilder = new Picasso.Builder(context);
        // Each instance gets its own single-thread executor, so downloads for one format run one
        // at a time, while other formats use separate threads.
        pBuilder.executor(Executors.newSingleThreadExecutor());
        pBuilder.downloader(new OkHttp3Downloader(httpClient));

        Picasso picasso = pBuilder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(false);
        PICASSO_BY_FORMAT.put(format.getName(), picasso);
        return picasso;
    }

    /**
     * Writes the request Uri and then the exception to Timber at error level. The Picasso argument
     * is not used in the body.
     */
    private static void logLoadFailure(final Picasso picasso, final Uri requestUri, final Exception exception) {
        Timber.e("Picasso Uri: %s", requestUri);
        Timber.e(exception);
    }

}
