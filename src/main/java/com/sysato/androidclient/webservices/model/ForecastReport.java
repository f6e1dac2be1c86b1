package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForecastReport implements Serializable {
	private static final long serialVersionUID = 42;
	@Expose
	@SerializedName("forecast")
	private String forecast;
	@Expose
	@SerializedName("headline")
	private String headline;
	@Expose
	@SerializedName("outlook")
	private String outlook;
	/**
	 * Filled from the JSON key "wx", even though the field is named text.
	 */
	@Expose
	@SerializedName("wx")
	private String text;

	@Nullable
	public String getForecast() {
		return forecast;
	}

	@Nullable
	public String getHeadline() {
		return headline;
	}

	@Nullable
	public String getOutlook() {
		return outlook;
	}

	@Nullable
	public String getText() {
		return text;
	}
}
