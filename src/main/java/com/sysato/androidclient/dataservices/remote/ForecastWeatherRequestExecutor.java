/*
 * Fetches the weather forecast for one city: execute builds the same checksum, login and timestamp
 * as the current-weather path and sends them with the city code to
 * WeatherRemote.getForecastWeather, returning its response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class ForecastWeatherRequestExecutor implements RequestExecutor {
	
	@Inject
	WebserviceUtils webserviceUtils;
	
	@Inject
	WeatherRemote weatherRemote;
	
	public ForecastWeatherRequestExecutor(){
		Injector.inject(this);
	}
	
	@Override
	public Response execute(Request dataRequest) {
		// nur ein Parameter mit Stadt code erwartet!
		
		Serializable[] parameters = dataRequest.getParameters();
		
		// Null, empty or multi-value parameter arrays throw here; a single non-String value fails
		// at the cast instead.
		if( parameters == null || parameters.length != 1 ) {
			throw new IllegalArgumentException("Forecast weather API needs Citycode(String) as Parameter");
		}
				
		String cityCode = (String)parameters[0];
		// The checksum covers only the city code; the login follows the request's login mode, and
		// the timestamp is read from a static helper on each call.
		String com_code = webserviceUtils.getChecksum(cityCode);
		String login = webserviceUtils.getLogin(dataRequest.getLoginMode());
		String timeStamp = WebserviceUtils.getTimestamp();

		return weatherRemote.getForecastWeather(cityCode, com_code, timeStamp, login);
	}
}
