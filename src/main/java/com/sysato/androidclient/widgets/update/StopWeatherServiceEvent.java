package com.sysato.androidclient.widgets.update;

import com.sysato.androidclient.events.EventBase;

/**
 * Private event to communicate with the weather service
 */
class StopWeatherServiceEvent extends EventBase {
}
