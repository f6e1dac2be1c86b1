package com.sysato.androidclient.webservices.model.mock;

/**
 * Mock app configuration for Request.RequestType.APP_CONFIGURATION. Request.RequestType.hasMockData()
 * is false, so nothing in the running app reads it; the mock is the plainest configuration, an
 * empty JSON object.
 */
public final class AppConfigMock {

    private AppConfigMock() {
    }

    public static String getMockData() {
        return "{}";
    }
}
