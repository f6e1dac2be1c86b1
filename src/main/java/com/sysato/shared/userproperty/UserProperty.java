/*
 * Holds one labelled diagnostic value, filed under a UserPropertyType, and renders it as "label =
 * value". The constructor you call picks the kind of value: text, boolean, a long with a LongAs
 * formatting hint, or a separator heading with no value. getUniqueLabel builds the key from the
 * type name, the separator level and the label. getValueAsString formats the value from whichever
 * kind was set, and toString joins the two.
 */
package com.sysato.shared.userproperty;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.util.DayTimeUtils;

public class UserProperty {
	/**
	 * @see UserPropertyType
	 */
	@NonNull private final UserPropertyType userPropertyType;
	@NonNull private final String propertyLabel;

	@Nullable private Boolean boolValue;
	/**
	 * Each constructor sets exactly one of these: isBool, isString, a non-null longAs or a
	 * non-null isSeparator. getValueAsString chooses its branch from that one.
	 */
	private boolean isBool;

	@Nullable private String stringValue;
	private boolean isString;
	@Nullable private Long longValue;
	/**
	 * used as hints to describe the long in different ways
	 *
	 * @see LongAs
	 */
	@Nullable private LongAs longAs;

	@Nullable private PropertySeparator isSeparator;
	
	/**
	 * With no value, the property becomes an H1 separator, so its label gains "H1." and its value
	 * string is null.
	 */
	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel) {
		this.propertyLabel = propertyLabel;
		isSeparator = PropertySeparator.H1;
		this.userPropertyType = userPropertyType;
	}

	/**
	 * A boxed Boolean is stored as text through String.valueOf(Object), so a null argument reads
	 * "null" rather than "not_set".
	 */
	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, @Nullable Boolean boolValue) {
		this.propertyLabel = propertyLabel;
		stringValue = String.valueOf(boolValue);
		isString = true;
		this.userPropertyType = userPropertyType;
	}
	
	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, @NonNull Object stringValue) {
		this.propertyLabel = propertyLabel;
		this.stringValue = String.valueOf(stringValue);
		isString = true;
		this.userPropertyType = userPropertyType;
	}

	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, boolean boolValue) {
		this.propertyLabel = propertyLabel;
		this.boolValue = boolValue;
		this.userPropertyType = userPropertyType;
		isBool = true;
	}

	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, @NonNull PropertySeparator isSeparator) {
		this.propertyLabel = propertyLabel;
		this.isSeparator = isSeparator;
		this.userPropertyType = userPropertyType;
	}

	/**
	 * defaults longAs count
	 *
	 * @param longValue
	 */
	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, long longValue) {
		this(userPropertyType, propertyLabel, longValue, LongAs.Count);
	}

	public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, long longValue, @NonNull LongAs longAs) {
		this.propertyLabel = propertyLabel;
		this.longAs = longAs;

		this.longValue = longValue;

		this.userPropertyType = userPropertyType;
	}


	/**
	 * The int is widened to long, and the long constructor then applies the Count hint.
	 */
	public UserProperty(UserPropertyType userPropertyType, String propertyLabel, int intValue) {
		this(userPropertyType, propertyLabel, (long) intValue);
	}

	public boolean isSeparator() {
		return null != isSeparator;
	}

	/**
	 * Joins the type name, the separator name if there is one, then the label. For example, Push,
	 * H2 and "Settings" give "Push.H2.Settings".
	 */
	public String getUniqueLabel() {
		String actualLabel = "";
		if (TextUtils.isEmpty(actualLabel)) {
			actualLabel = userPropertyType.name() + '.';
		}
		if (null != isSeparator) {
			actualLabel = actualLabel + isSeparator.name() + '.';
		}

		if (TextUtils.isEmpty(actualLabel)) {
			actualLabel = "Core.";
		}

		actualLabel = actualLabel + propertyLabel;

		return actualLabel;
	}

	@Nullable
	protected String getValueAsString() {

		// The long hint is checked before the string and boolean flags. A timestamp of zero or
		// below reads "not_set" instead of being formatted.
		if (null != longAs) {
			switch (longAs) {
				case Timestamp:
					if ((null == longValue) || (longValue <= 0)) {
						return "not_set";
					}

					return DayTimeUtils.formatLogDate(longValue);
				case Count:
					return String.valueOf(longValue);
				case Duration:
					return DayTimeUtils.formatDurationForLog(longValue);
			}
		}

		if (isString) {
			return stringValue;
		} else if (isBool) {
			if (null == boolValue) {
				return "not_set";
			}
			return String.valueOf(boolValue);
		}
		// Separators reach this point, so toString prints them as "label = null".
		return null;
	}

	@NonNull
	@Override
	public String toString() {
		return getUniqueLabel() + " = " + getValueAsString();
	}
}
