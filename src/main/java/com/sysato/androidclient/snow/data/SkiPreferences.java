/*
 * Stores debug flags and a hint counter in a private SharedPreferences file. Each DebugFlag is a
 * boolean kept under its label, where an absent key means off, and getDebugFields renders one
 * button per flag that flips it. The hint counter counts calls to setSeenSkiAreaHint, and any
 * count above zero means seen.
 */
package com.sysato.androidclient.snow.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.log.Timber;

public class SkiPreferences
{
	private final SharedPreferences storage;

	public SkiPreferences(Context context)
	{
		// The file name is fixed; changing it would leave stored flags and the counter behind in
		// the old file.
		storage = context.getSharedPreferences("SkipPreferences", Context.MODE_PRIVATE);
	}

	public DebugFields getDebugFields()
	{
		final DebugFields fields = new DebugFields();

		fields.add(new SimpleInfoHeader("SkiPreferences (Debug Settings)"));
		for (final DebugFlag debugFlag : DebugFlag.values())
		{
			if (isSet(debugFlag))
			{
				// The label reflects the state when the fields were built; pressing it switches
				// the flag, but the label changes only when the fields are built again.
				fields.add(new SimpleButtonField(debugFlag.key + " = ON",
						() -> clear(debugFlag)));
			}
			else
			{
				fields.add(new SimpleButtonField(debugFlag.key + " = OFF",
						() -> set(debugFlag)));
			}
		}

		return fields;
	}

	private void clear(final DebugFlag debugFlag)
	{
		// Removing the key rather than writing false keeps unset and off the same, since isSet
		// defaults to false.
		storage.edit().remove(debugFlag.key).apply();
	}

	private void set(final DebugFlag debugFlag)
	{
		storage.edit().putBoolean(debugFlag.key, true).apply();
	}

	public boolean isSet(final DebugFlag debugFlag)
	{
		return storage.getBoolean(debugFlag.key, false);
	}

	public void setSeenSkiAreaHint()
	{
		Timber.v(false, "setSeenSkiAreaHint()", new Object[0]);
		final int seenCount = storage.getInt(KEY_SKI_AREA_HINT_SEEN, 0);
		// Counts every call, for example two calls store 2; isHasSeenSkiAreaHint only checks that
		// the count is above zero.
		storage.edit().putInt(KEY_SKI_AREA_HINT_SEEN, seenCount + 1).apply();
	}

	public boolean isHasSeenSkiAreaHint()
	{
		Timber.v(false, "isHasSeenSkiAreaHint()", new Object[0]);
		return storage.getInt(KEY_SKI_AREA_HINT_SEEN, 0) > 0;
	}

	public void resetSkiAreaHintSettings()
	{
		storage.edit()
				.remove(KEY_SKI_AREA_HINT_SEEN)
				.apply();
	}

	private static final String KEY_SKI_AREA_HINT_SEEN = "KEY_SKI_AREA_BOTTOM_HINT_SEEN";

	public enum DebugFlag
	{
		ParserTestMode("Parser Test Mode"),
		UseDummyData("Use Dummy Data"),
		IncludeBroken("Include Broken Data");

		/**
		 * The label doubles as the storage key, so renaming it makes a flag that is on read as
		 * off.
		 */
		private final String key;

		DebugFlag(String key)
		{
			this.key = key;
		}
	}
}
