package com.sysato.data.database.appdatabase.updateentry.model;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Display contract for one update entry. Only getErrorMsg and getLocationSource are declared
 * nullable, so only those need a null check at call sites.
 */
public interface UpdateEntryUiInfo {
	
	/**
	 * Title / main text for this update entry
	 *
	 * @return a string description
	 */
	public String getTitle(Context context, boolean showAdditional);
	
	/**
	 * additional information for this update entry
	 *
	 * @return a string description
	 */
	public String getSummary(Context context);
	
	/**
	 * Title color (depending on the state of the UI entry)
	 *
	 * @return a color value
	 */
	@ColorInt
	public int getTitleColor(Context context);
	
	/**
	 * Environment information for this update entry
	 *
	 * @return the environment
	 */
	public Object getEnvironment();
	
	/**
	 * Error message for this update entry
	 *
	 * @return a string value related to the errors from this update entry (if available)
	 */
	@Nullable
	public String getErrorMsg();
	
	/**
	 * @return the source name for this update entry
	 */
	@Nullable
	public String getLocationSource();
}
