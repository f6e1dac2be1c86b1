package com.sysato.androidclient.webservices.model;

import com.google.gson.a.a;
import com.google.gson.a.c;

import java.util.ArrayList;
import java.util.List;

public class TileStatusRun {
	@a
	@c("date")
	private String date;

	@a
	@c("timesteps")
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
