/*
 * Runs an auto-suggest lookup: execute takes the query from the request's only parameter, passes
 * it to AutoSuggestRemote.getSuggestions and returns that response, logging before and after the
 * call.
 */
package com.sysato.androidclient.dataservices.remote;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.AutoSuggestRemote;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class AutoSuggestRequestExecutor implements RequestExecutor {
	
	@Inject
	protected AutoSuggestRemote autoSuggestRemote;
		
	public AutoSuggestRequestExecutor(){
		Injector.inject(this);
	}

	@Override
	public Response execute(Request dataRequest) {
		
		Serializable[] parameters = dataRequest.getParameters();

		// Exactly one parameter is accepted; null, empty and longer arrays throw. A non-String
		// value passes this check and fails at the cast with ClassCastException.
		if( parameters == null || parameters.length != 1 ) {
			throw new IllegalArgumentException("AutoSuggest API needs Query(String) as Parameter");
		}
		String query = (String)parameters[0];

        // Both log lines carry identifier_query, so the start and end of one call can be matched;
        // the end line is skipped if the remote call throws.
        DebugLog.d("DatafechterInspection", "AutoSuggestRequestExecuter executes Webservice: " + dataRequest.getIdentifier() + "_" + query);
        Response response = autoSuggestRemote.getSuggestions(query);
        DebugLog.d("DatafechterInspection", "AutoSuggestRequestExecuter has finished execution of: " + dataRequest.getIdentifier() + "_" + query);

        return response;
	}
}
