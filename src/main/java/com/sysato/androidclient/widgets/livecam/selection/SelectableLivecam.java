/*
 * Holds one livecam choice in a widget's selection list: its id, its name, its selected flag and
 * the widget instance it belongs to. select and deselect can only be called from this package.
 * They keep the flag and the widget instance's selected set in step by telling the instance before
 * flipping the flag.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;

/**
 * basis class for livecam data people can select within a widget
 */
public class SelectableLivecam {

	private final String id;
	private final String name;
	private final LivecamWidgetInstance widgetInstance;
	private boolean isSelected;

	public SelectableLivecam(@NonNull String name, @NonNull String id,
	                         @NonNull LivecamWidgetInstance widgetInstance, boolean isSelected) {
		this.id = id;
		this.name = name;
		this.isSelected = isSelected;
		this.widgetInstance = widgetInstance;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	@Override
	public String toString() {
		return "SelectableLivecam{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", isSelected=" + isSelected +
				", widgetInstance=" + widgetInstance +
				'}';
	}

	/**
	 * deselect this cam and notify the widget instance
	 */
	void deselect() {
		// A repeated deselect or select is reported and ignored, so the widget instance is never
		// told twice about the same change.
		if (!isSelected) {
			WeatherExceptionHandler.trackException("deselect() | but not selected, check programming");
			return;
		}

		widgetInstance.removeFromSelected(this);
		isSelected = false;
	}

	/**
	 * select this cam and notify the widget instance
	 */
	void select() {
		if (isSelected) {
			WeatherExceptionHandler.trackException("select() | but already selected, check programming");
			return;
		}

		// If addToSelected throws, isSelected stays false and the cam can be selected again.
		widgetInstance.addToSelected(this);
		isSelected = true;
	}
}
