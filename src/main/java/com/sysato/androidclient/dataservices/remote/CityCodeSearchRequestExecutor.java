/*
 * Looks up city codes: execute takes the search query from the request's only parameter, computes
 * a checksum of that query through WebserviceUtils and sends both to CityCodeSearchRemote, with no
 * login.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.CityCodeSearchRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class CityCodeSearchRequestExecutor implements RequestExecutor {
	
	@Inject
	WebserviceUtils webserviceUtils;

	@Inject
	CityCodeSearchRemote cityCodeSearchRemote;
	
	public CityCodeSearchRequestExecutor(){
		Injector.inject(this);
	}

	@Override
	public Response execute(Request dataRequest) {
		
		Serializable[] parameters = dataRequest.getParameters();
		// Rejects null, empty and multi-value parameter arrays before any checksum is built.
		if( parameters == null || parameters.length != 1 ) {
			throw new IllegalArgumentException("City Code Search API needs Search-Query(String) as Parameter");
		}
			
		String query = (String)parameters[0];
		// The checksum comes from the exact query string that is sent, so both must change
		// together if the query is altered first.
		String auth = webserviceUtils.getChecksum(query);
		return cityCodeSearchRemote.getCityCode(query, auth);
	}
}
