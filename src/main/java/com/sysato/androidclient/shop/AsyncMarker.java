package com.sysato.androidclient.shop;

/**
 * Marks the kind of an asynchronous result.
 */
public enum AsyncMarker
{
	@Deprecated
	INTERNAL,
	@Deprecated
	CONSUME,
	VOUCHER,
	@Deprecated
	ICON_FEATURE,
	UI;

	/** @return whether an exception for this kind of result should be tracked */
	public boolean trackException()
	{
		// Only UI and VOUCHER results skip exception tracking; every other kind, including the
		// deprecated ones, is tracked.
		switch (this)
		{
			case UI:
			case VOUCHER:
				return false;
			default:
				return true;
		}
	}
}
