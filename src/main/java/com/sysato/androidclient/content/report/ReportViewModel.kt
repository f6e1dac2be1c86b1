package com.sysato.androidclient.content.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.data.api.matlocq.model.CountriesType
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.uimodel.ForecastReport
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.launch

/**
 * Loads the text weather report of one country for a [ReportFragment] page.
 */
class ReportViewModel(
    private val weatherService: WeatherService,
) : ViewModel() {

    /**
     * Shows loading on the view, then the report or an error. A country code the API does not
     * serve is an error without a request.
     */
    fun fetchNetwork(view: RemoteLifecycleView<ForecastReport>, countryCode: String?) {
        view.showLoading()
        val country = CountriesType.decode(countryCode)
        if (country == null) {
            view.onError(DataFetchingError.ERROR_UNKNOWN)
            return
        }
        viewModelScope.launch {
            weatherService.getForecastReportByCountryCode(country)
                .onSuccess { view.onSuccess(it) }
                .onFailure { view.onError(DataFetchingError.createFrom(it)) }
        }
    }
}
