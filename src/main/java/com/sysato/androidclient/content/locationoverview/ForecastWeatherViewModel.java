/*
 * Loads forecast weather through the shared RemoteViewModel base. The constructor passes the base
 * a forecast repository built from the given location id and switches on auto-load. The two
 * overrides supply the request type and the model class the base works with. The nested Factory
 * carries the id so ViewModelProvider can build the instance.
 */
package com.sysato.androidclient.content.locationoverview;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.dataservices.repository.RemoteRepositoryProvider;
import com.sysato.androidclient.webservices.model.ForecastWeather;

public class ForecastWeatherViewModel extends RemoteViewModel<ForecastWeather> {

	ForecastWeatherViewModel(final String locationId) {
		super(RemoteRepositoryProvider.Forecast.fromCountryCode(locationId));
		setAutoLoad(true);
	}

	@Override
	protected Request.RequestType requestType() {
		return Request.RequestType.FORECAST_WEATHER;
	}

	@Override
	protected Class<ForecastWeather> modelClass() {
		return ForecastWeather.class;
	}

	public static class Factory extends ViewModelProvider.NewInstanceFactory {

		private final String countryCode;

		public Factory(String countryCode) {
			this.countryCode = countryCode;
		}

		@Override
		public <T extends ViewModel> T create(final Class<T> modelClass) {
			return (T) new ForecastWeatherViewModel(countryCode);
		}
	}
}
