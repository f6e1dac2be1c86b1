package com.sysato.androidclient.webservices.model.netatmo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The measure answer of the Netatmo API (written from the detail screen's calls): a list of
 * measurement bodies.
 */
public class NetatmoMeasurementContainer {

	@SerializedName("body")
	private List<MeasurementBody> body;

	public List<MeasurementBody> getBody() {
		return body;
	}
}
