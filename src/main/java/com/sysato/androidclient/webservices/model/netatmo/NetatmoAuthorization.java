package com.sysato.androidclient.webservices.model.netatmo;

import com.google.gson.annotations.SerializedName;

/**
 * The tokens the Netatmo login and token refresh answer with (written from NetatmoBO's calls;
 * the keys are the token parameter names of NetatmoRemote).
 */
public class NetatmoAuthorization {

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("refresh_token")
	private String refreshToken;

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}
}
