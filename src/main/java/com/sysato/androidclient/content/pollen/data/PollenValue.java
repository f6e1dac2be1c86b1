/*
 * Pollen intensity levels 0 to 3, plus INVALID, whose value is null rather than a number.
 */
package com.sysato.androidclient.content.pollen.data;

import androidx.annotation.Nullable;

public enum PollenValue 
{
	LEVEL_0(0),
	LEVEL_1(1),
	LEVEL_2(2),
	LEVEL_3(3),
	INVALID(null);
	
	private final Integer value;
	PollenValue(Integer value)
	{
		this.value = value;
	}

	@Nullable
	public Integer getValue()
	{
		return value;
	}

}
