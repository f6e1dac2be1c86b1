/*
 * Fetches the ad configuration: execute turns the request's login mode into a login string through
 * WebserviceUtils and returns GoogleMobileAdsRemote's response unchanged, without reading any
 * request parameters.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.GoogleMobileAdsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

public class AdsConfigurationRequestExecutor implements RequestExecutor {

	@Inject
	WebserviceUtils webserviceUtils;

	@Inject
	GoogleMobileAdsRemote googleMobileAdsRemote;

	public AdsConfigurationRequestExecutor(){
		// Fills the injected fields during construction, so a plain new instance can execute at
		// once.
		Injector.inject(this);
	}

	@Override
	public Response execute(Request dataRequest) {
		String login = webserviceUtils.getLogin(dataRequest.getLoginMode());
		return googleMobileAdsRemote.getAdConfig(login);
	}
}
