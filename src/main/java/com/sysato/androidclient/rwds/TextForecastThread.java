/*
 * A background loop that runs the current text forecast request again and again and turns its
 * results into messages for a UI Handler. setRequest replaces the request, and run calls its
 * doRequest, then sleeps for an hour. resultHandler, exposed through getHandler, builds list rows
 * or an error text and sends them as MESSAGE_SUCCESS or MESSAGE_ALERT. alert uses the same alert
 * message.
 */
package com.sysato.androidclient.rwds;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;

import com.sysato.androidclient.R;
import com.sysato.androidclient.TextualForecastActivity;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.TaskStatus;
import com.sysato.blackberryclient.TextualForecastResponseHandler;
import com.sysato.blackberryclient.domain.TextualForecast;
import com.sysato.blackberryclient.networking.HttpClient;

import java.util.ArrayList;

/**
 * Background thread to retrieve text forecasts from the rwds. Lives as long as the activity and
 * awaits work, which is being passed to it through setRequest
 * @see com.sysato.androidclient.rwds.RequestTextForecast
 */
public class TextForecastThread extends Thread implements StatusMessageHandler {

    /**
     * Volatile, so a false written by another thread is seen. The loop still exits only after the
     * current sleep ends or is interrupted.
     */
    public volatile boolean run = true;

    public static final int MESSAGE_SUCCESS = 10;
    public static final int MESSAGE_ALERT = 11;

    private final Handler uiThreadCallback;

    private AbstractRequest request;

    public TextForecastThread(Handler uiThreadCallback) {
        this.uiThreadCallback = uiThreadCallback;
    }

    // sets a new request for the thread
    public void setRequest(AbstractRequest request) {
        // Does not wake the thread itself. The new request first runs when the current sleep is
        // interrupted or times out.
        this.request = request;
    }

    @Override
    public void run() {
        while(run) {
            request();
            try {
                // Each pass repeats the same request, so without an interrupt the forecast is
                // refreshed hourly.
                Thread.sleep(DateUtils.HOUR_IN_MILLIS);
            } catch (InterruptedException e) {
                // Request was updated
            }
        }
    }

    private void request() {
        if(request != null) {
            request.doRequest();
        }
    }

    private final TextualForecastResponseHandler resultHandler = new TextualForecastResponseHandler() {
        @Override
        public void handleTextualForecastResponse(String locationCode, TextualForecast textualForecast) {
            // Rows come in a fixed order: headline, current weather, then forecast and outlook,
            // each preceded by a localized heading row. A null part is skipped, so a forecast with
            // only getForecast set yields two rows.
            ArrayList<TextualForecastActivity.ListDataHolder> results = new ArrayList<>();
            // headline
            if (textualForecast.getHeadline() != null) {
                TextualForecastActivity.ListDataHolder dataHolder = new TextualForecastActivity.ListDataHolder(true, true, textualForecast.getHeadline());
                results.add(dataHolder);
            }

            // current weather
            if (textualForecast.getWx() != null) {
                TextualForecastActivity.ListDataHolder dataHolder = new TextualForecastActivity.ListDataHolder(false, false, textualForecast.getWx());
                results.add(dataHolder);
            }

            // forecast
            if (textualForecast.getForecast() != null) {
                TextualForecastActivity.ListDataHolder dataHolder = new TextualForecastActivity.ListDataHolder(false, true, Resources.getResourceString(R.string.TextualForecastScreen_Forcast));
                results.add(dataHolder);

                dataHolder = new TextualForecastActivity.ListDataHolder(false, false, textualForecast.getForecast());
                results.add(dataHolder);
            }

            // outlook
            if (textualForecast.getOutlook() != null) {
                TextualForecastActivity.ListDataHolder dataHolder = new TextualForecastActivity.ListDataHolder(false, true, Resources.getResourceString(R.string.TextualForecastScreen_Outlook));
                results.add(dataHolder);

                dataHolder = new TextualForecastActivity.ListDataHolder(false, false, textualForecast.getOutlook());
                results.add(dataHolder);
            }

            Bundle bundle = new Bundle();
            // obtainMessage ties the message to uiThreadCallback, so sendToTarget delivers the
            // rows, under the key results, on that Handler's thread.
            Message msg = uiThreadCallback.obtainMessage(MESSAGE_SUCCESS);
            bundle.putParcelableArrayList("results", results);
            msg.setData(bundle);
            msg.sendToTarget();
        }

        @Override
        public void handleTextualForecastRequestError(Throwable throwable) {
            // The alert text is the localized error prefix followed by the localized description
            // of the throwable, sent under the key message.
            String helpMessage = HttpClient.getLocalizedExceptionMessage(throwable);
            String msg = Resources.getResourceString(R.string.TextualForecastScreen_Request_Error_Msg) + helpMessage;
            Bundle bundle = new Bundle();
            Message message = uiThreadCallback.obtainMessage(MESSAGE_ALERT);
            bundle.putString("message", msg);
            message.setData(bundle);
            message.sendToTarget();
        }
    };

    public TextualForecastResponseHandler getHandler() {
        return resultHandler;
    }

    @Override
    public void updateStatus(TaskStatus taskStatus) {
    }

    @Override
    public void alert(String s) {
        Bundle bundle = new Bundle();
        Message message = uiThreadCallback.obtainMessage(MESSAGE_ALERT);
        bundle.putString("message", s);
        message.setData(bundle);
        message.sendToTarget();
    }
}
