package com.pelvatix.sdk.android;

/**
 * Written for the vendored SDK from PelvatixSDK's calls: receives the result code of an SDK
 * operation ({@link PelvatixSDK.ResultCode#code()}) and its output.
 */
public interface ResultCallback<T> {
    void onOperationComplete(int resultCode, T output);
}
