/*
 * A min/max diagram data point carrying the base value and validity flag, plus an optional felt
 * temperature.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.MinMaxDataObject;

public class MinMaxDataObjectImpl extends DiagramBaseDataObjectImpl implements MinMaxDataObject {

	/**
	 * Boxed so that null can stand for "no felt temperature", which getFeltTemp returns unchanged.
	 */
	private final Float feltTemp;

	public MinMaxDataObjectImpl(final float value, @Nullable final Float feltTemp, final boolean valid) {
		super(value, valid);
		this.feltTemp = feltTemp;
	}

	@Nullable
	@Override
	public Float getFeltTemp() {
		return feltTemp;
	}
}
