package com.sysato.androidclient.model;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for database reads of the screens: each added listener's read runs on
 * it, in the order added, and its result is handed to the listener on the main thread.
 */
public class DbLoaderThread {

	public interface DbLoaderThreadListener {
		/** Runs on the loader thread; its result goes to {@link #handleResponse(Object)}. */
		Object doOutsideUiThread();

		/** Runs on the main thread. */
		void handleResponse(Object response);
	}

	private static DbLoaderThread instance;

	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Handler mainThread = new Handler(Looper.getMainLooper());

	private DbLoaderThread() {
	}

	public static synchronized DbLoaderThread getInstance() {
		if (instance == null) {
			instance = new DbLoaderThread();
		}
		return instance;
	}

	public void add(final DbLoaderThreadListener listener) {
		executor.execute(new Runnable() {
			public void run() {
				final Object response = listener.doOutsideUiThread();
				mainThread.post(new Runnable() {
					public void run() {
						listener.handleResponse(response);
					}
				});
			}
		});
	}
}
