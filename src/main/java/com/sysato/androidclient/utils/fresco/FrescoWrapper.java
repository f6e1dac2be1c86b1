/*
 * Sets up the Fresco image pipeline once, over an OkHttp client that asks for WebP images and logs
 * network traffic, and then builds drawee controllers for image URIs. onApplicationCreate must
 * succeed before buildDraweeController returns anything; until then, and after any exception
 * during setup, it returns null. The hasFinishedOnApplicationCreate flag guards both repeat setup
 * and controller building. lastEvict records the time of the last non-null request, so that a gap
 * of more than five minutes clears every cache.
 */
package com.sysato.androidclient.utils.fresco;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.sysato.data.api.corelegacy.TimberLogInterceptor;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Wrapper for Fresco, is injected to get access to the applicationContext
 */
@Singleton
public class FrescoWrapper {

    private final Context context;
    private boolean hasFinishedOnApplicationCreate = false;
    /**
     * Starts at 0, so the first non-null request always clears the caches, because 0 + 300000 is
     * below any current time in millis.
     */
    private long lastEvict;

    @Inject
    public FrescoWrapper(@NonNull Context context) {
        this.context = context;
    }

    public boolean isFrescoInitialized() {
        return hasFinishedOnApplicationCreate;
    }

    public void onApplicationCreate() {
        // Repeat calls do nothing once setup has succeeded, but after a failed setup a later call
        // runs the whole setup again.
        if (hasFinishedOnApplicationCreate) {
            return;
        }

        try {
            final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .addHeader("accept", "image/webp")
                            .build()));
            // Network interceptors run after application interceptors, so the logging sees the
            // added accept header.
            addInterceptors(okHttpClientBuilder);
            final Set<RequestListener> requestListeners = new HashSet<>();
            requestListeners.add(new RequestLoggingListener());

            final OkHttpClient okHttpClient = okHttpClientBuilder.build();

            final ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
                    .newBuilder(context.getApplicationContext(),
                            okHttpClient)
                    .setRequestListeners(requestListeners)
                    .build();
            Fresco.initialize(context, config);
            // Limits Fresco's own logging to errors from here on.
            FLog.setMinimumLoggingLevel(FLog.ERROR);

            hasFinishedOnApplicationCreate = true;

        } catch (Exception e) {

            // The flag stays false, so buildDraweeController keeps returning null until a retry
            // succeeds.
            hasFinishedOnApplicationCreate = false;
        }
    }

    private void addInterceptors(@NonNull OkHttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.addNetworkInterceptor(new TimberLogInterceptor());
    }

    /**
     * Build a draweeController for a given uri. All Fresco caches are cleared when no uri was requested
     * during the last five minutes.
     *
     * @return null when Fresco is not initialized, otherwise the drawee controller.
     */
    @SuppressWarnings("PMD.NPathComplexity")
    @Nullable
    public DraweeController buildDraweeController(Uri url, @NonNull BaseControllerListener<ImageInfo> listener) {
        if (!hasFinishedOnApplicationCreate) {
            return null;
        }
        if (url != null) {
            // Example: last request at 1,000,000 ms and a new one at 1,300,001 ms gives 1,300,000
            // < 1,300,001, so the caches are cleared; at exactly 1,300,000 ms they are not.
            if (lastEvict + 300000L < System.currentTimeMillis()) {
                Fresco.getImagePipeline().clearCaches();
            }
            // Refreshed on each non-null request, so requests less than five minutes apart never
            // trigger clearing; a null url leaves the timer untouched but still gets a controller.
            lastEvict = System.currentTimeMillis();
        }
        return Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .setControllerListener(listener)
                .build();
    }
}
