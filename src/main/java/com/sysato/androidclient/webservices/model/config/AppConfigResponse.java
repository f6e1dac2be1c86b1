package com.sysato.androidclient.webservices.model.config;

/**
 * The answer of the app config endpoint (written from AppConfigRemoteEndpoint, which names it as
 * its response type). No file reads its fields, so it holds none.
 */
public class AppConfigResponse {
}
