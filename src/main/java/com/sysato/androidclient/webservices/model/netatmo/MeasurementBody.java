package com.sysato.androidclient.webservices.model.netatmo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One run of measurements (written from DiagramViewModelBuilder's calls): the time of the first
 * step, the seconds between steps and one row of values per step.
 */
public class MeasurementBody {

	@SerializedName("beg_time")
	private Long begTime;

	@SerializedName("step_time")
	private Long stepTime;

	@SerializedName("value")
	private List<List<Float>> value;

	public Long getBegTime() {
		return begTime;
	}

	public Long getStepTime() {
		return stepTime;
	}

	public List<List<Float>> getValue() {
		return value;
	}
}
