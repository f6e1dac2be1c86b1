/*
 * Builds a metrics JSON payload and sends it through PelvatixClient when a network is connected or
 * connecting. It blocks until the send callback reports a result, and stores the send time only on
 * success. The static flag lets one send run at a time across all instances. Work that arrives
 * during a send, or while offline, is dropped rather than queued.
 */
package com.pelvatix.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.JobIntentService;

import com.pelvatix.sdk.android.logging.LoggerFactory;
import com.pelvatix.sdk.android.metrics.MetricsBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.slf4j.Logger;

public class PelvatixMetricsIntentService extends JobIntentService {

    private static final Logger logger = LoggerFactory.getLogger(PelvatixMetricsIntentService.class);
    /**
     * Shared by every instance and cleared on each path that had set it, so a later job can send
     * again.
     */
    private static final AtomicBoolean isSending = new AtomicBoolean(false);
    private static int jobId = 1337;

    @Override
    protected void onHandleWork(Intent intent) {

        MetricsStore metricsSettings = MetricsStore.getInstance(getApplicationContext());

        if (hasInternetAccess()) {
            if (isSending.get()) {
                // A second job arriving while a send is in flight returns at once without sending.
                return;
            }
            isSending.set(true);
            // build queued metrics
            JSONObject metricsJson = buildMetrics(intent, metricsSettings, metricsSettings);
            if (metricsJson == null) {
                logger.info("No metrics selected. Not initiating network call.");
                // The flag must be cleared here, or every later job would return early.
                isSending.set(false);
                return;
            }

            // queue the network call and wait for its result
            PelvatixClient.SendCallback callback = PelvatixClient.SendCallback.create();
            PelvatixClient.getInstance(getApplicationContext()).sendMetrics(metricsJson.toString(), callback);
            // Blocks this worker thread until the callback holds a result, so the flag below is
            // cleared only after the send ends.
            callback.await();
            isSending.set(false);
            if (callback.result.isSuccess()) {
                // send done
                metricsSettings.setLastMetricsSent(System.currentTimeMillis());
            }
            else {
                logger.info("Failed to send PelvatixSDK metrics");
            }
        }
        else  {
            logger.info("Device has not internet access. Wait to send metrics.");
        }
    }

    @SuppressWarnings("unchecked")
    private JSONObject buildMetrics(Intent intent, MetricsSettings metricsSettings, MetricsSelector metricsSelector) {
        MetricsBuilder builder = new MetricsBuilder();
        // If the intent carries a "SelectedMetricsKey" list, those names choose the metrics.
        // Otherwise the store's current selection is used.
        return (intent.hasExtra("SelectedMetricsKey")
                ? builder.selectByName(intent.getStringArrayListExtra("SelectedMetricsKey"))
                : builder.select(metricsSelector.getSelectedMetrics()))
                .build(getApplicationContext(), metricsSettings);
    }

    private boolean hasInternetAccess() {
        ConnectivityManager manager = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A network that is still connecting counts as access, so a send may start before the link
        // is up.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public boolean onStopCurrentWork() {
        return true;
    }
}
