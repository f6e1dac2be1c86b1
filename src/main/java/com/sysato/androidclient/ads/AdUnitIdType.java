package com.sysato.androidclient.ads;

/**
 * Ad Einheit - Gibt an, wo die Addin angezeigt werden soll
 */
public enum AdUnitIdType {
	/**
	 * Constants use UpperCamelCase, unlike the other enums here, so name() returns this spelling.
	 */
	Report,
	LiveCams,
	Favorites,
	News,
	RainRadar,
	SplashScreen,
	Search,
	Videos,
	ForecastDetail,
	ForecastWeather,
	ForecastLivecam,
	ForecastRadar,
	ForecastVideo,
	ForecastWeatherWarning,
	ForecastPollen,
	WeatherWarning,
	WebApp,
	Netatmo,
	Other;
}
