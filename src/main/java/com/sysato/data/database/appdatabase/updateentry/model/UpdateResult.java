/*
 * Enumerates the outcome of an update, giving each constant a fixed integer key that is stored and
 * restored, and choosing a title color per outcome.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.sysato.data.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * Possible result types.
 */
public enum UpdateResult {
	Unknown(0),
	Success(10),
	Failure(20),
	Orphan(30);
	
	private final int key;
	
	UpdateResult(int key) {
		this.key = key;
	}
	
	/**
	 * Scans the four constants in turn; an unmatched key such as 15 is reported to the exception
	 * tracker and read back as Unknown.
	 */
	public static UpdateResult fromInt(int databaseValue) {
		for (UpdateResult updateResult : UpdateResult.values()) {
			if (updateResult.key == databaseValue) {
				return updateResult;
			}
		}
		
		WeatherExceptionHandler.trackException("Could not map: " + databaseValue);
		return Unknown;
	}
	
	@ColorInt
	public int getTitleColor(Context context) {
		int res;
		
		// Unknown and any constant not listed share the gray default.
		switch (this) {
			case Orphan:
				res = R.color.grey_brighter;
				break;
			case Failure:
				res = R.color.red;
				break;
			case Success:
				res = R.color.blue;
				break;
			case Unknown:
			default:
				res = R.color.gray;
				break;
		}
		
		return ContextCompat.getColor(context, res);
	}
	
	public int toInt() {
		return key;
	}
	
	public boolean wasSuccess() {
		return this == Success;
	}
}
