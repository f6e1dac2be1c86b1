package com.sysato.androidclient.events;

/**
 * a refresh of the weather info has been triggered by user action
 */
public class WeatherManualReloadEvent extends EventBase {

}
