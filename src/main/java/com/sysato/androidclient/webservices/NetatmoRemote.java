package com.sysato.androidclient.webservices;

import androidx.annotation.NonNull;

import com.sysato.androidclient.webservices.model.netatmo.NetatmoAuthorization;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoDeviceContainer;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoMeasurementContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Handles HTTP requests and responses to get weather data from the Netatmo Weather Station.
 */
public class NetatmoRemote {

	/**
	 * The Retrofit proxy is created once and reused for every call.
	 */
	private final NetatmoRemoteEndpoint remoteEndpoint;

	public NetatmoRemote(@NonNull Retrofit remote) {
		remoteEndpoint = remote.create(NetatmoRemoteEndpoint.class);
	}

	/**
	 * Calls Netatmo API to get specific Netatmo Weather Station details including recent measurement data.
	 *
	 * @param accessToken    Api access token
	 * @param deviceId       Netatmo Weather Station id
	 * @param remoteCallback RemoteCallback for the current call
	 */
	public void getDevice(String accessToken,
			@NonNull String deviceId,
			@NonNull RemoteDataCallback<NetatmoDeviceContainer> remoteCallback) {
		Call<NetatmoDeviceContainer> call = remoteEndpoint.getDevice(accessToken, deviceId);
		// Returns immediately. The result or failure is delivered later to remoteCallback.
		call.enqueue(remoteCallback);
	}

	/**
	 * Calls Netatmo API to get details of all Netatmo Weather Station of the current user including recent measurement
	 * data.
	 *
	 * @param accessToken    Api access token
	 * @param remoteCallback RemoteCallback for the current call
	 */
	public void getDevices(String accessToken, @NonNull RemoteDataCallback<NetatmoDeviceContainer> remoteCallback) {
		// Same path as getDevice but without device_id, so stations for all of the token's devices
		// are returned.
		Call<NetatmoDeviceContainer> call = remoteEndpoint.getDevices(accessToken);
		call.enqueue(remoteCallback);
	}

	/**
	 * Calls Netatmo API to get specific measurement data of specified module from the Netatmo Weather Station
	 *
	 * @param accessToken    Api access token
	 * @param deviceId       Netatmo Weather Station id
	 * @param moduleId       Netatmo Weather Module id
	 * @param scale          Time scale of the measurement data
	 * @param type           Type of the measurements to be retrieved
	 * @param dateBegin      Start time of the measurement data
	 * @param dateEnd        End time of the measurement data
	 * @param remoteCallback RemoteCallback for the current call
	 */
	public void getMeasurement(String accessToken,
			@NonNull String deviceId,
			@NonNull String moduleId,
			@NonNull String scale,
			@NonNull String type,
			long dateBegin,
			long dateEnd,
			@NonNull RemoteDataCallback<NetatmoMeasurementContainer> remoteCallback) {
		// dateBegin and dateEnd are sent unchanged as numeric query values. No unit conversion
		// happens here.
		Call<NetatmoMeasurementContainer> call = remoteEndpoint.getMeasure(accessToken,
				deviceId,
				moduleId,
				scale,
				type,
				dateBegin,
				dateEnd);
		call.enqueue(remoteCallback);
	}

	/**
	 * Calls Netatmo API to authorize requested access to the Netatmo Weather Stations of the specified user.
	 *
	 * @param clientId       Netatmo app client id
	 * @param clientSecret   Netatmo app client secret key
	 * @param user           Netatmo user name
	 * @param pass           Netatmo user password key
	 * @param remoteCallback RemoteCallback for the current call
	 */
	public void login(@NonNull String clientId,
			@NonNull String clientSecret,
			@NonNull String user,
			@NonNull String pass,
			@NonNull RemoteDataCallback<NetatmoAuthorization> remoteCallback) {
		// Password grant. Credentials go form-encoded in the POST body, and the scope is always
		// DEFAULT_SCOPE.
		Call<NetatmoAuthorization> call = remoteEndpoint.login(NetatmoRemoteEndpoint.GRANT_TYPE_PASSWORD,
				clientId,
				clientSecret,
				user,
				pass,
				NetatmoRemoteEndpoint.DEFAULT_SCOPE);
		call.enqueue(remoteCallback);
	}

	/**
	 * Calls Netatmo API to refresh authorization token to the Netatmo Weather Station measurement data.
	 *
	 * @param clientId          Netatmo app client id
	 * @param clientSecret      Netatmo app client secret key
	 * @param currentAuthCode  the Netatmo authentication refresh token associated with the current user
	 * @param remoteCallback RemoteCallback for the current call
	 */
	public void refreshAuthToken(@NonNull String clientId,
			@NonNull String clientSecret,
			@NonNull String currentAuthCode,
			@NonNull RemoteDataCallback<NetatmoAuthorization> remoteCallback) {
		// Refresh grant. currentAuthCode is sent in the refresh_token field.
		Call<NetatmoAuthorization> call = remoteEndpoint.refreshAuthToken(NetatmoRemoteEndpoint.GRANT_TYPE_REFRESH,
				clientId,
				clientSecret,
				currentAuthCode);
		call.enqueue(remoteCallback);
	}

	/**
	 * Interface to get weather data from the Netatmo Weather Station
	 */
	private interface NetatmoRemoteEndpoint {
		/**
		 * Values for the grant_type field that select which token flow the shared endpoint runs.
		 */
		String GRANT_TYPE_PASSWORD = "password";
		String GRANT_TYPE_REFRESH = "refresh_token";

		String PARAM_CLIENT_ID = "client_id";
		String PARAM_CLIENT_SECRET = "client_secret";
		String PARAM_GRANT_TYPE = "grant_type";
		String PARAM_USER_NAME = "username";
		String PARAM_PASSWORD = "password";
		String PARAM_SCOPE = "scope";
		String PARAM_REFRESH_TOKEN = "refresh_token";
		String PARAM_DEVICE_ID = "device_id";
		String PARAM_ACCESS_TOKEN = "access_token";
		String PARAM_MODULE_ID = "module_id";
		String PARAM_SCALE = "scale";
		String PARAM_TYPE = "type";
		String PARAM_DATE_BEGIN = "date_begin";
		String PARAM_DATE_END = "date_end";
		/**
		 * Two scopes separated by a space, sent as a single field value.
		 */
		String DEFAULT_SCOPE = "read_station read_thermostat";

		@GET("api/getstationsdata")
		Call<NetatmoDeviceContainer> getDevice(@Query(PARAM_ACCESS_TOKEN) String accessToken,
				@Query(PARAM_DEVICE_ID) String deviceId);

		@GET("api/getstationsdata")
		Call<NetatmoDeviceContainer> getDevices(@Query(PARAM_ACCESS_TOKEN) String accessToken);

		@GET("api/getmeasure")
		Call<NetatmoMeasurementContainer> getMeasure(@Query(PARAM_ACCESS_TOKEN) String accessToken,
				@Query(PARAM_DEVICE_ID) String deviceId,
				@Query(PARAM_MODULE_ID) String moduleId,
				@Query(PARAM_SCALE) String scale,
				@Query(PARAM_TYPE) String type,
				@Query(PARAM_DATE_BEGIN) long dateBegin,
				@Query(PARAM_DATE_END) long dateEnd);

		@FormUrlEncoded
		@POST("oauth2/token")
		Call<NetatmoAuthorization> login(@Field(PARAM_GRANT_TYPE) String grantType,
				@Field(PARAM_CLIENT_ID) String clientId,
				@Field(PARAM_CLIENT_SECRET) String clientSecret,
				@Field(PARAM_USER_NAME) String userName,
				@Field(PARAM_PASSWORD) String password,
				@Field(PARAM_SCOPE) String scope);

		@FormUrlEncoded
		@POST("oauth2/token")
		Call<NetatmoAuthorization> refreshAuthToken(@Field(PARAM_GRANT_TYPE) String grantType,
				@Field(PARAM_CLIENT_ID) String clientId,
				@Field(PARAM_CLIENT_SECRET) String clientSecret,
				@Field(PARAM_REFRESH_TOKEN) String refreshToken);
	}
}
