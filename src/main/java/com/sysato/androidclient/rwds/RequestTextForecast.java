/*
 * A request that asks the RWDS singleton for the textual forecast of one location code, passing
 * the handlers given at construction.
 */
package com.sysato.androidclient.rwds;

import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.TextualForecastResponseHandler;

public class RequestTextForecast extends AbstractRequest {
	private final TextualForecastResponseHandler handler;
	private final String locationCode;
	private final StatusMessageHandler statusMessageHandler;

	public RequestTextForecast(String locationCode, TextualForecastResponseHandler handler, StatusMessageHandler statusMessageHandler) {
		this.locationCode = locationCode;
		this.handler = handler;
		this.statusMessageHandler = statusMessageHandler;
	}

	@Override
	public boolean doRequest() {
		// Returns true whatever the outcome; results arrive through the handlers.
		RWDS.getInstance().getTextualForecast(locationCode, handler, null, statusMessageHandler);
		return true;
	}
}
