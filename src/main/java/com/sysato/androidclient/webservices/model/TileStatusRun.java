/*
 * Gson model for one run: a date string and its list of Timestep entries, with the list starting
 * empty for a new instance.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TileStatusRun {
	@Expose
	@SerializedName("date")
	private String date;

	@Expose
	@SerializedName("timesteps")
	private List<Timestep> timesteps;

	public TileStatusRun() {
		timesteps = new ArrayList<>();
	}

	public String getDate() {
		return date;
	}

	public List<Timestep> getTimesteps() {
		return timesteps;
	}
}
