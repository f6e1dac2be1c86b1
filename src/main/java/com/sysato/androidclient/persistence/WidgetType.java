/*
 * Enumerates widget kinds and ties each one to a stored integer, a provider class, and long and
 * short identifier strings. fromInt and toInt convert to and from the database column.
 * createWidgetIdentifier wraps a widget id and this type into a WidgetIdentifier whose unique id
 * joins the long identifier with that id.
 */
package com.sysato.androidclient.persistence;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.androidclient.widgets.neu.AnalyticsHelper;
import com.sysato.androidclient.widgets.neu.WidgetIdentifier;

public enum WidgetType
{
	SMALL,
	MEDIUM,
	LARGE,
	RESIZABLE,
	LIVECAM,
	UNKNOWN;

	/**
	 * 3, -1 and any other unlisted number read as UNKNOWN without being reported, unlike
	 * FavoriteType.fromInt.
	 */
	public static WidgetType fromInt(Integer value)
	{
		if (value == null)
		{
			return UNKNOWN;
		}
		// both 4 and 6 are read as RESIZABLE
		switch (value)
		{
			case 0:
				return SMALL;
			case 1:
				return MEDIUM;
			case 2:
				return LARGE;
			case 4:
			case 6:
				return RESIZABLE;
			case 5:
				return LIVECAM;
			default:
				return UNKNOWN;
		}
	}

	public String getAnalyticsCategoryPostfix()
	{
		return getIdentifier();
	}

	/**
	 * UNKNOWN has no case here, so it reaches the reporting path after the switch and receives
	 * Exception.class.
	 */
	public Class getProviderClass()
	{
		switch (this)
		{
			case LARGE:
				return WetterWidgetProvider4x2.class;
			case SMALL:
				return WetterWidgetProvider2x1.class;
			case MEDIUM:
				return WetterWidgetProvider4x1.class;
			case LIVECAM:
				return LivecamWidgetProvider.class;
			case RESIZABLE:
				return WetterWidgetProviderResizable.class;
		}
		WeatherExceptionHandler.trackException("Missed case: " + this);
		return Exception.class;
	}

	/**
	 * These values must stay in step with fromInt: RESIZABLE is written as 4 and read back as
	 * RESIZABLE, and UNKNOWN's -1 is read back as UNKNOWN.
	 */
	public Integer toInt()
	{
		switch (this)
		{
			case LARGE:
				return 2;
			case SMALL:
				return 0;
			case MEDIUM:
				return 1;
			case LIVECAM:
				return 5;
			case RESIZABLE:
				return 4;

			default:
				return -1;
		}
	}

	/**
	 * All six constants have a case, so the code after the switch runs only for a constant that
	 * was added without one.
	 */
	public String getIdentifier()
	{
		switch (this)
		{
			case LARGE:
				return "large";
			case SMALL:
				return "small";
			case MEDIUM:
				return "medium";
			case LIVECAM:
				return "live";
			case RESIZABLE:
				return "resizeable";
			case UNKNOWN:
				return "unknown";
		}
		WeatherExceptionHandler.trackException("Missed case: " + this);
		return "missed_case";
	}

	/**
	 * Two-letter counterparts of getIdentifier, with the same reporting fallback after the switch.
	 */
	public String getShortIdentifier()
	{
		switch (this)
		{
			case LARGE:
				return "la";
			case SMALL:
				return "sm";
			case MEDIUM:
				return "me";
			case LIVECAM:
				return "li";
			case RESIZABLE:
				return "re";
			case UNKNOWN:
				return "un";
		}
		WeatherExceptionHandler.trackException("Missed case: " + this);
		return "mc";
	}

	/**
	 * Instantiate widget identifier
	 *
	 * @param widgetId Id of widget
	 * @return widget identifier
	 */
	public WidgetIdentifier createWidgetIdentifier(final int widgetId)
	{
		return new WidgetIdentifier()
		{
			@Override
			public int getWidgetId()
			{
				return widgetId;
			}

			@NonNull
			@Override
			public WidgetType getType()
			{
				return WidgetType.this;
			}

			/**
			 * @return analyticsHelper for this widgetIdentifier
			 */
			@Override
			public AnalyticsHelper getAnalyticsHelper()
			{
				return new AnalyticsHelper(this);
			}

			@NonNull
			@Override
			public String getUniqueId()
			{
				return buildUniqueIdentifier(widgetId);
			}
		};
	}

	/**
	 * Yields text such as "WidgetType.LARGE", so code that needs the bare constant name must use
	 * name().
	 */
	@Override
	public String toString()
	{
		return WidgetType.class.getSimpleName() + "." + name();
	}

	/**
	 * For example, RESIZABLE with widget id 17 gives "resizeable_17".
	 */
	private String buildUniqueIdentifier(int widgetId)
	{
		return getIdentifier() + "_" + widgetId;
	}
}
