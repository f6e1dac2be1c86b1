package com.pelvatix.sdk.android;

/**
 * Written for the vendored SDK from the push services' calls: the SDK configuration they read.
 */
public interface ConfigStore {
    /** {@code true} if the given sender id is the one the SDK was started with */
    boolean isSdkSenderId(String senderId);
}
