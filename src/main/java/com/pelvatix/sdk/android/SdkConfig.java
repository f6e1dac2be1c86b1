package com.pelvatix.sdk.android;

/**
 * Stand-in for the SDK's application settings (its core is in no file): holds the application id
 * and secret PelvatixSDK.start is given.
 */
final class SdkConfig {

    private final String appId;
    private final String appSecret;

    SdkConfig(final String appId, final String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    String getAppId() { return this.appId; }

    String getAppSecret() { return this.appSecret; }

    /** Nothing to prepare: no session is opened with the backend, which can't be had. */
    void prepare() {
    }
}
