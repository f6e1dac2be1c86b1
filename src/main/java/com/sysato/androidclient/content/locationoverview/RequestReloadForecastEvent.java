package com.sysato.androidclient.content.locationoverview;

/**
 * Event requesting a reload of the forecasts.
 */
public class RequestReloadForecastEvent {

}
