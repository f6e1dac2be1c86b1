package com.sysato.androidclient.ads.smartAds;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the alarm {@link JsonFeedDownloadAsyncTask} sets after each download: downloads the ad
 * feed again (that task then sets the next alarm) and stops once the download has ended.
 */
public class JsonFeedRedownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new JsonFeedDownloadAsyncTask() {
            @Override
            public void templateOnEnd() {
                stopSelf(startId);
            }
        }.execute();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
