/*
 * Enumerates what caused a widget update, pairing each constant with a display string resource and
 * a stored integer. A map built at class load turns stored integers back into constants, and
 * getTitle shows either the localized label or, for extended diagnostics, the constant name.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.data.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum WidgetUpdateSource {
	/**
	 * Keys are not contiguous (8, 10 to 13, 15 and 17 are unused) and must stay unique, because
	 * the map keeps only the last constant for each key.
	 */
	NONE(R.string.widget_update_source_other, 0), // other
	APPEARANCE_CHANGED(R.string.widget_update_source_appearance, 1),
	MANUAL_UPDATE(R.string.widget_update_source_manual, 2),
	CLOCK_LINK_CHANGED(R.string.widget_update_source_clock, 3),
	WIND_UNIT_CHANGED(R.string.widget_update_source_wind, 4),
	TEMPERATURE_UNIT_CHANGED(R.string.widget_update_source_temp, 5),
	PREV_NEXT_CLICKED(R.string.widget_update_source_switch, 6),
	WIDGET_RESIZED(R.string.widget_update_source_resized, 7),
	ON_UPGRADE_RECEIVER(R.string.widget_update_source_app, 9),
	FAVORITE_CHANGED(R.string.widget_update_source_favorite, 14),
	PROVIDER_ON_UPDATE(R.string.widget_update_source_android, 16),
	UPDATE_WORKER(R.string.widget_update_source_auto, 18),
	LIVECAM_SELECTION_CHANGED(R.string.widget_update_source_livecam, 19),
	LOCATION_CHANGED(R.string.widget_update_source_location, 20),
	USER_PRESENT(R.string.widget_update_source_present, 21),
	ALARM_UPDATE(R.string.widget_update_source_alarm, 22),
	NETWORK_UPDATE(R.string.widget_update_source_network, 23),
	DEVICE_ACTIVE(R.string.widget_update_source_active, 24),
	/**
	 * Shares its label with USER_PRESENT, so the two can be told apart only in extended
	 * diagnostics, where getTitle shows the constant name.
	 */
	USER_PRESENT_SERVICE(R.string.widget_update_source_present, 25),
	NETWORK_UPDATE_SERVICE(R.string.widget_update_source_network, 26),
	DEVICE_ACTIVE_SERVICE(R.string.widget_update_source_active, 27),
	;

	@SuppressLint("UseSparseArrays")
	private static final HashMap<Integer, WidgetUpdateSource> map = new HashMap<>();

	static {
		// Enum constants are constructed before this block runs, so each dbMapping is already set
		// when it is stored.
		for (WidgetUpdateSource source : values()) {
			map.put(source.dbMapping, source);
		}
	}

	public int getDbMapping() {
		return dbMapping;
	}

	@StringRes
	private final int uiLabel;
	private final int dbMapping;

	WidgetUpdateSource(@StringRes int uiLabel, int dbMapping) {
		this.uiLabel = uiLabel;
		this.dbMapping = dbMapping;
	}

	@NonNull
	public static WidgetUpdateSource fromDbMapping(int id) {
		if (map.containsKey(id)) {
			WidgetUpdateSource source = map.get(id);
			if(source != null) {
				return source;
			}
		}

		WeatherExceptionHandler.trackException("unknown widget update source, id: " + id);
		return NONE;
	}

	public String getTitle(Context context, boolean extendedDiagnostics) {
		try {
			if (extendedDiagnostics) {
				return name();
			} else {
				return context.getResources().getString(uiLabel);
			}
		} catch (Exception e) {
			return "";
		}
	}
}
