package com.sysato.androidclient.webservices.model.netatmo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stations answer of the Netatmo API (written from its callers, which read the devices): like
 * the measurement answer, it carries its data in a body.
 */
public class NetatmoDeviceContainer {

	@SerializedName("body")
	private Body body;

	public List<Device> getDevices() {
		return body != null ? body.devices : null;
	}

	private static class Body {
		@SerializedName("devices")
		private List<Device> devices;
	}
}
