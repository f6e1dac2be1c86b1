/*
 * Fetches search suggestions over HTTP through Retrofit. The constructor creates an implementation
 * of the private endpoint interface, and getSuggestions puts the query into the request path and
 * runs the call on the calling thread.
 */
package com.sysato.androidclient.content.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AutoSuggestRemote {

	@NonNull
	private final AutoSuggestRemoteEndpoint autoSuggestRemoteEndpoint;


	public AutoSuggestRemote(@NonNull final Retrofit retrofit) {
		autoSuggestRemoteEndpoint = retrofit.create(AutoSuggestRemoteEndpoint.class);
	}


	@Nullable
	public SuggestionContainer getSuggestions(@NonNull final String query) throws IOException {
		final Response<SuggestionContainer> response = autoSuggestRemoteEndpoint
				.getSuggestions(query)
				.execute();
		// For an unsuccessful HTTP status the body is null and nothing is thrown; only network or
		// parsing failures raise IOException.
		return response.body();
	}

	private interface AutoSuggestRemoteEndpoint {

		@GET("{query}")
		Call<SuggestionContainer> getSuggestions(@Path("query") String query);
	}
}
