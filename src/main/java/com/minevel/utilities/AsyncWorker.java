package com.minevel.utilities;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread the player runs event preloading on, in order.
 */
public final class AsyncWorker {

    private static final AsyncWorker INSTANCE = new AsyncWorker();

    private HandlerThread thread;
    private Handler handler;

    private AsyncWorker() {
    }

    public static AsyncWorker getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (thread == null) {
            thread = new HandlerThread("veeplayAsyncWorker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * Starts the thread first if it is not running.
     */
    public synchronized void post(Runnable task) {
        init();
        handler.post(task);
    }

    public synchronized void stop() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
