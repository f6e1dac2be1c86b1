/*
 * Checked exception that carries only a message string for callers to catch.
 */
package com.sysato.androidclient.location;

public class LocationException extends Exception
{
	public LocationException(final String message)
	{
		super(message);
	}
}
