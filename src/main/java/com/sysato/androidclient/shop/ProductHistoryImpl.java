/*
 * Persists a product's activation history in preferences named "History_" plus the product key:
 * counters, last timestamps and last state. onActivate and onDeactivate each increment their
 * counter, store the current time in milliseconds and record the new state, so getLastState
 * follows the latest event. Readers fall back to -1 for timestamps never written and 0 for counts.
 * The state stays null until an event or setCurrentState writes it.
 */
package com.sysato.androidclient.shop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.AndroidPreferenceWrapper;

public class ProductHistoryImpl extends AndroidPreferenceWrapper implements ProductHistory
{
	private static final String KEY_LastState = "KEY_LastState";
	private static final String KEY_ActivateCount = "KEY_ActivateCount";
	private static final String KEY_DeactivateCount = "KEY_DeactivateCount";
	private static final String KEY_LastActivateTime = "KEY_LastActivateTime";
	private static final String KEY_LastDeactivateTime = "KEY_LastDeactivateTime";

	protected ProductHistoryImpl(@NonNull Context context, Product product)
	{
		super(context, "History_" + product.getKey());
	}

	@Override
	public void clearAllStates()
	{
		clearAll();
	}

	@Override
	public void onActivate()
	{
		inc(KEY_ActivateCount);
		putLong(KEY_LastActivateTime, System.currentTimeMillis());
		setCurrentState(true);
	}

	@Override
	public void onDeactivate()
	{
		inc(KEY_DeactivateCount);
		putLong(KEY_LastDeactivateTime, System.currentTimeMillis());
		setCurrentState(false);
	}

	@Override
	public Boolean getLastState()
	{
		// contains is checked first so that "never recorded" comes back as null rather than the
		// false default.
		if (!contains(KEY_LastState))
		{
			return null;
		}
		return getBool(KEY_LastState, false);
	}

	@Override
	public void setCurrentState(boolean state)
	{
		putBool(KEY_LastState, state);
	}

	@Override
	public long getLastActivation()
	{
		return getLong(KEY_LastActivateTime, -1);
	}

	@Override
	public long getLastDeactivation()
	{
		return getLong(KEY_LastDeactivateTime, -1);
	}

	@Override
	public int getDeactivationCount()
	{
		return getInt(KEY_DeactivateCount, 0);
	}

	@Override
	public int getActivationCount()
	{
		return getInt(KEY_ActivateCount, 0);
	}
}
