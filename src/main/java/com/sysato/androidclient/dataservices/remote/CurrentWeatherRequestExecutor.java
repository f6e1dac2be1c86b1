/*
 * Fetches current weather for one city: execute takes the city code from the request's only
 * parameter, builds a checksum of it, a login for the request's login mode and a timestamp, and
 * returns WeatherRemote.getCurrentWeather's response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class CurrentWeatherRequestExecutor implements RequestExecutor {
	
	@Inject
	WebserviceUtils webserviceUtils;
	
	@Inject
	WeatherRemote weatherRemote;
	
	public CurrentWeatherRequestExecutor(){
		Injector.inject(this);
	}
	
	@Override
	public Response execute(Request dataRequest) {
		
		Serializable[] parameters = dataRequest.getParameters();

		// Exactly one parameter is required; a non-String one fails at the cast below.
		if( parameters == null || parameters.length != 1 ) {
			throw new IllegalArgumentException("Current weather API needs Citycode(String) as Parameter");
		}
		
		String cityCode = (String)parameters[0];
		// The checksum covers only the city code; the timestamp comes from a static
		// WebserviceUtils method, not the injected instance, and is taken fresh on each call.
		String com_code = webserviceUtils.getChecksum(cityCode);
		String login = webserviceUtils.getLogin(dataRequest.getLoginMode());
		String timeStamp = WebserviceUtils.getTimestamp();

		return weatherRemote.getCurrentWeather(cityCode, com_code, timeStamp, login);
	}

}
