/*
 * Splits each async task phase into an abstract Wrapped hook that subclasses implement. Any
 * exception a hook throws is reported to WeatherExceptionHandler and does not propagate.
 * doInBackground ignores its params and returns whatever doInBackgroundWrapped produces.
 */
package com.sysato.androidclient.widgets.general;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.WetterAsyncTask;

public abstract class WrappedWetterAsyncTask<Params, Progress, Result> extends WetterAsyncTask<Params, Progress, Result> {

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            onPreExecuteWrapped();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    @Override
    protected Result doInBackground(final Params... params) {
        try {
            return doInBackgroundWrapped();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            // A background hook that throws yields null as the task's result.
            return null;
        }
    }

    @Override
    protected void onPostExecute(final Result result) {
        try {
            onPostExecuteWrapped();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public abstract void onPreExecuteWrapped();

    public abstract Result doInBackgroundWrapped();

    public abstract void onPostExecuteWrapped();
}
