/*
 * Base for background tasks that use Android's AsyncTask threading and deliver their result to
 * onSuccess or onFailed on the UI thread. The final onPreExecute and onPostExecute wrap the
 * subclass hooks with showing and dismissing a progress bar. The failed field, set by subclasses
 * during background work, decides which path is taken.
 */
package com.sysato.androidclient.v2.task;

import android.os.AsyncTask;

import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.util.Log;

public abstract class AbstractAsyncTask<RESULT> extends AsyncTask<Void, Void, RESULT> {

    private final boolean isNullResponseSuccess;

    private UiComponentContext context;

    private boolean showProgressBar;

    protected FailHolder failed;

    public AbstractAsyncTask(boolean isNullResponseSuccess) {
        this.isNullResponseSuccess = isNullResponseSuccess;
    }

    public AbstractAsyncTask (boolean isNullResponseSuccess, UiComponentContext context, boolean showProgressBar) {
        this.isNullResponseSuccess = isNullResponseSuccess;
        this.context = context;
        this.showProgressBar = showProgressBar;
    }

    public void templateOnPreExecute() {
    }

    @Override
	protected final void onPreExecute() {
        if (showProgressBar && context != null && !context.isUnbound()) {
            context.getProgressBar().show();
        }
        templateOnPreExecute();
		super.onPreExecute();
	}

    @Override
	protected final void onPostExecute(RESULT result) {
        templateOnPostExecuteStarts();
        // When the context is unbound nothing runs, not even the end hook or the progress bar
        // dismissal; a task without a context still delivers its result.
        if (context == null || !context.isUnbound()) {
		    // A recorded failure wins even over a non-null result, and a null result counts as
		    // success only when isNullResponseSuccess was set.
		    if ((result != null || isNullResponseSuccess) && failed == null) {
                onSuccess(result);
            } else {
                onFailed(failed);

                if (failed != null && failed.throwable != null) {
                    Log.error(failed.throwable);
                }
            }

            if (context != null && showProgressBar) {
                Log.debug("dismiss progress bar from async task");
                context.getProgressBar().dismiss();
            }

            templateOnPostExecuteEnds();
        }
	}

    public void templateOnPostExecuteStarts() {
    }

    public void templateOnPostExecuteEnds() {
    }

    public void onFailed(FailHolder failHolder) {
    }

    public abstract void onSuccess(RESULT result);

    /**
     * An inner class, so it is created from within a task instance; response holds the error body
     * of a non-OK HTTP reply when one was read.
     */
    public class FailHolder {

        public final Throwable throwable;

        public final byte[] response;

        public FailHolder(Throwable throwable, byte[] response) {
            this.throwable = throwable;
            this.response = response;
        }

        public FailHolder(Throwable throwable) {
            this.throwable = throwable;
            this.response = null;
        }
    }

}
