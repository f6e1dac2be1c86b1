package com.pelvatix.sdk.android;

import android.content.Context;
import android.os.Handler;

import com.pelvatix.sdk.android.logging.LoggerFactory;

import org.slf4j.Logger;

/**
 * Stand-in for the SDK's backend client (its core is in no file), written from the calls of
 * PelvatixSDK and the token services. The backend can't be had: nothing is sent, and every request
 * ends with {@link SendCallback.Status#FAILURE_CAN_RETRY} on the callback's handler.
 */
public final class PelvatixClient {

    private static final Logger logger = LoggerFactory.getLogger(PelvatixClient.class);

    private static PelvatixClient instance;

    private PelvatixClient() {
    }

    public static synchronized PelvatixClient getInstance(final Context context) {
        if (instance == null) {
            instance = new PelvatixClient();
        }
        return instance;
    }

    void updatePushToken(final boolean isFirebaseToken, final String pushToken, final SendCallback<Void> callback) {
        fail("push token update", callback);
    }

    void enableSession(final SendCallback<Void> callback) {
        fail("session upload", callback);
    }

    void fetchStatus(final SendCallback<Void> callback) {
        fail("status fetch", callback);
    }

    void refreshConfig(final boolean sendOptInNotice, final String pushToken, final SendCallback<Void> callback) {
        fail("config refresh", callback);
    }

    private static void fail(final String request, final SendCallback<Void> callback) {
        logger.info("No backend: " + request + " not sent");
        if (callback != null) {
            callback.complete(SendCallback.Status.FAILURE_CAN_RETRY, null);
        }
    }

    /** Receives the outcome of a request on the given handler's thread. */
    public abstract static class SendCallback<T> {

        public enum Status {
            SUCCESS,
            FAILURE_CAN_RETRY,
            FAILURE_SHOULD_NOT_RETRY;

            public boolean isSuccess() { return this == SUCCESS; }
        }

        private final Handler handler;

        protected SendCallback(final Handler handler) {
            this.handler = handler;
        }

        abstract void onComplete(Status status, T output);

        final void complete(final Status status, final T output) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    onComplete(status, output);
                }
            });
        }
    }
}
