/*
 * An AsyncTask subclass that adds no behaviour and keeps AsyncTask's three type parameters
 * unchanged.
 */
package com.sysato.androidclient.utils;

import android.os.AsyncTask;

public abstract class WetterAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
