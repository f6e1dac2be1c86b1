package com.sysato.androidclient.task;

import android.os.AsyncTask;

import com.sysato.androidclient.util.Log;

/**
 * Base async task that dispatches the result to template callbacks.
 * 
 * @param <RESULT>
 *            the result of the async task.
 */
public abstract class AbstractAsyncTask<RESULT> extends AsyncTask<Void, Void, RESULT> {

	/**
	 * Set by subclasses when the background work fails. Only consulted when the result is null.
	 */
	protected FailHolder failed;



	/**
	 * Final, so subclasses hook in through templateOnPreExecute instead.
	 */
	@Override
	protected final void onPreExecute() {
		templateOnPreExecute();
	}

	public void templateOnPreExecute() {
	}

	@Override
	protected final void onPostExecute(RESULT result) {
		// Runs before any dispatch, including for a null result.
		templateOnPostExecute(result);
		// Order on null: onNullResponse, then, if failed is set, onFailed, logging, and exactly
		// one of the two error-response callbacks. onEnd always runs last.
		if (result == null) {
			onNullResponse();
			if (failed != null) {
				onFailed(failed);
				if (failed.throwable != null) {
					Log.error(failed.throwable);
				}
				if (failed.response == null) {
					onFailedWithoutErrorResponse(failed.throwable);
				} else {
					onFailedWithErrorResponse(failed.throwable, failed.response);
				}
			}
		} else {
			onSuccess(result);
		}
		onEnd(result, failed);
	}

	public void templateOnPostExecute(RESULT result) {

	}
	
	/**
	 * Called at the end of {@link #onPostExecute(Object)} in every case.
	 * @param result
	 *            the result, may be null.
	 * @param failHolder
	 *            {@link FailHolder}, may be null.
	 */
	public void onEnd(RESULT result, FailHolder failHolder) {
	}

	/**
	 * Called when the result is null.
	 */
	public void onNullResponse() {
	}

	/**
	 * Is called wenn es einen fehler bei der abfrage des webservice gab.
	 * 
	 * @param failHolder
	 *            das {@link FailHolder} mit {@link Throwable} und antwort.
	 */
	public void onFailed(FailHolder failHolder) {
	}

	/**
	 * Called when the result is not null.
	 * @param value
	 *            the result.
	 */
	public abstract void onSuccess(RESULT value);

	/**
	 * Called on failure when an error response is available.
	 * @param throwable
	 *            the error.
	 * @param response
	 *            the error response.
	 */
	public void onFailedWithErrorResponse(Throwable throwable, byte[] response) {
	}

	/**
	 * Called on failure when no error response is available.
	 * 
	 * @param throwable
	 *            the error.
	 */
	public void onFailedWithoutErrorResponse(Throwable throwable) {
	}

	/**
	 * Non-static inner class, so instances are created through a task, as this.new FailHolder.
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
