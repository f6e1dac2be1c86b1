package com.sysato.androidclient.rwds;

import android.text.format.DateUtils;

import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.TaskStatus;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Background thread to retrieve weather data from the rwds. Lives as long as the activity and
 * awaits work, which is being passed to it through addToPool
 * @see com.sysato.androidclient.rwds.RequestWeather
 */
public class WeatherUpdateThread extends Thread implements StatusMessageHandler{

    public static final int MESSAGE_CURRENT_WEATHER_DONE = 1;
    public static final int MESSAGE_FORECASTS_DONE = 2;
    public static final int MESSAGE_WARNINGS_DONE = 3;
    public static final int MESSAGE_POOL_EMPTY = 4;
    public static final int MESSAGE_ALERT = 5;
    public static final int MESSAGE_WORK_STARTED = 6;
    public static final int MESSAGE_NO_CONNECTIVITY = 7;
    
    public final boolean run = true;

    /**
     * Copy-on-write lets addToPool append while run iterates. Each pass sees a snapshot, so
     * requests added mid-pass wait for the next pass.
     */
    private final CopyOnWriteArrayList<AbstractRequest> pool;

    public WeatherUpdateThread() {
        pool = new CopyOnWriteArrayList<>();
    }

    /**
     * appends the request to the pool and interrupts the idling thread
     */
    public void addToPool(AbstractRequest request) {
        pool.add(request);
        interrupt();
    }

    @Override
    public void run() {
        while(true) {
            // do requests within the pool
            ArrayList<AbstractRequest> removeFromPool = new ArrayList<>();
            for(AbstractRequest r : pool) {
                r.doRequest();
                removeFromPool.add(r);
            }

            // Removes only requests that ran in this pass; ones added meanwhile stay queued.
            for(AbstractRequest r : removeFromPool) {
              pool.remove(r);
            }
            
            // do nothing for an hour
            // unless interrupted by #addToPool
            try {
                // An interrupt from addToPool during a pass leaves the flag set, so this sleep
                // ends at once and the new request runs.
                Thread.sleep(DateUtils.HOUR_IN_MILLIS);
            } catch (InterruptedException e) {
                // Request was updated
            }
        }
    }

    @Override
    public void updateStatus(TaskStatus taskStatus) {

    }

    @Override
    public void alert(String s) {

    }
}
