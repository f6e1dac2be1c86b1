package com.sysato.androidclient.ads.smartAds;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.task.AbstractAsyncTask;
import com.sysato.androidclient.task.AbstractDownloadAsyncTask;
import com.sysato.androidclient.util.Log;

public class JsonFeedDownloadAsyncTask extends AbstractDownloadAsyncTask<JsonFeedModel> {

    public JsonFeedDownloadAsyncTask() {
    }

    @Override
    protected JsonFeedModel templatePostDoInBackground(byte[] response) {
        JsonFeedModel result = null;
        try {
            String rawData = new String(response, "UTF-8");
            result = JsonFeedModel.parse(rawData);
        } catch (Exception e) {
            Log.error(e);
        }
        return result;
    }

    @Override
    protected String prepareUrl() {
        return "https://adconfig.example/AppConfig/app-android.json";
    }

    @Override
    public void onSuccess(JsonFeedModel result) {
        AppContext.setAds(result);

        // intent to notify, that requested ads data are ready
        Intent intent = new Intent("com.sysato.android.BROADCAST_ADS_READY");
        AppContext.context().sendBroadcast(intent);
    }

    @Override
    public void onNullResponse() {
        Log.error("Could not download ads json feed, response was null");
    }

    @Override
    public final void onEnd(JsonFeedModel result, AbstractAsyncTask<JsonFeedModel>.FailHolder aFailHolder) {
        //always start the alarm regardless if process succeded

        //schedule the next download with an alarm-service
        Context ctx = AppContext.context();
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        Intent redownloadinIntent = new Intent(ctx, JsonFeedRedownloadService.class);
        PendingIntent operation = PendingIntent.getService(ctx, 4464, redownloadinIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        long repeatInterval = 6 * DateUtils.HOUR_IN_MILLIS; // 6 Stunden
        am.set(
                AlarmManager.RTC,
                System.currentTimeMillis() + repeatInterval,
                operation
        );

        templateOnEnd();
    }

    /**
     * Gets called at the end of {@code onEnd}, after the next download has been scheduled.
     * Override for succcess or fail event handling.
     */
    public void templateOnEnd() {
        //default impl does nothing, this could be overridden by the application itself
    }
}
