/*
 * Holds one labelled user property of a UserPropertyType and renders it as "label = value" text.
 * The property is a string, a boolean, a long with a LongAs display mode, or a section separator.
 * Each constructor sets only the fields for its kind. getValueAsString checks the long mode first,
 * then the string flag, then the boolean flag, and returns null when none apply, as for
 * separators. getUniqueLabel prefixes the label with the type name and, for separators, the
 * separator level.
 */
package com.sysato.androidclient.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.util.DayTimeUtils;

public class UserProperty {

    /**
     * Shared label constants for the push-related properties, so callers use the same label text.
     */
    public static final String KEY_PushDeviceId = "PushDeviceId";
    public static final String KEY_PushTags = "PushTags";
    public static final String KEY_PushToken = "PushToken";
    public static final String KEY_PushEnabled = "PushEnabled";
    public static final String KEY_PushConsent = "PushConsent";

    /**
     * Identifier of the property, unique for the whole app
     */
    @NonNull
    private final String propertyLabel;

    @NonNull
    private final UserPropertyType userPropertyType;

    @Nullable
    private String stringValue;
    /**
     * Marks stringValue as the active value; a flag is needed because a null stringValue is still
     * a valid string property.
     */
    private boolean isString;

    @Nullable
    private Boolean boolValue;
    /**
     * Marks boolValue as the active value for getValueAsString.
     */
    private boolean isBool;

    @Nullable
    private Long longValue;
    /**
     * Non-null only for long-valued properties; it both marks longValue as active and picks how it
     * is formatted.
     */
    @Nullable
    private LongAs longAs;

    /**
     * Non-null only for separator rows, where it holds the section level; isSeparator() tests this
     * field.
     */
    @Nullable
    private PropertySeparator isSeparator;

    /**
     * A label-only property becomes an H1 separator, so isSeparator() returns true for it.
     */
    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel) {
        this.propertyLabel = propertyLabel;
        isSeparator = PropertySeparator.H1;
        this.userPropertyType = userPropertyType;
    }

    /**
     * The boxed value is turned into text at once, so a null Boolean is stored as the string
     * "null", not reported as "not_set".
     */
    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull final String propertyLabel, final @Nullable Boolean value) {
        this.propertyLabel = propertyLabel;
        stringValue = String.valueOf(value);
        isString = true;
        this.userPropertyType = userPropertyType;
    }

    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull final String propertyLabel, @NonNull Object value) {
        this.propertyLabel = propertyLabel;
        stringValue = String.valueOf(value);
        isString = true;
        this.userPropertyType = userPropertyType;
    }

    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, boolean value) {
        this.propertyLabel = propertyLabel;
        boolValue = value;
        this.userPropertyType = userPropertyType;
        isBool = true;
    }

    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull final String propertyLabel, final @Nullable String value) {
        this.propertyLabel = propertyLabel;
        stringValue = value;
        this.userPropertyType = userPropertyType;
        isString = true;
    }

    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, @NonNull final PropertySeparator separator) {
        this.propertyLabel = propertyLabel;
        isSeparator = separator;
        this.userPropertyType = userPropertyType;
    }

    /**
     * A plain long defaults to Count, so it prints as the bare number.
     */
    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, long value) {
        this(userPropertyType, propertyLabel, value, LongAs.Count);
    }

    public UserProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyLabel, long value, @NonNull LongAs useAs) {
        this.propertyLabel = propertyLabel;
        this.longAs = useAs;
        longValue = value;
        this.userPropertyType = userPropertyType;
    }

    /**
     * The int is widened to long and routed through the Count constructor.
     */
    public UserProperty(UserPropertyType userPropertyType, String propertyLabel, int value) {
        this(userPropertyType, propertyLabel, (long)value);
    }

    public boolean isSeparator() {
        return isSeparator != null;
    }

    /**
     * Creates an unique ID for the property in this app
     */
    String getUniqueLabel() {
        // Example: type Push, separator H2 and label "Tags" give "Push.H2.Tags"; the same label
        // without a separator gives "Push.Tags".
        String label = "";

        if (TextUtils.isEmpty(label)) {
            label = userPropertyType.name() + ".";
        }

        if (isSeparator != null) {
            label += isSeparator.name() + ".";
        }

        if (TextUtils.isEmpty(label)) {
            label = "Core.";
        }

        label += propertyLabel;

        return label;
    }

    /**
     * Returns the string representation of the current values value.
     * May return null for separator rows or objects without value.
     */
    @Nullable
    protected String getValueAsString() {
        // The long mode is checked before the string and bool flags, and only the long
        // constructors set it.
        if (longAs != null) {
            switch (longAs) {

                case Count:
                    return String.valueOf(longValue);

                case Timestamp:
                    // A zero or negative timestamp is treated as unset; for example, 0 prints
                    // "not_set" instead of a formatted date.
                    if (longValue == null || longValue <= 0) {
                        return "not_set";
                    } else {
                        return DayTimeUtils.formatLogDate(longValue);
                    }

                case Duration:
                    // Duration passes longValue straight to the formatter, with no unset check.
                    return DayTimeUtils.formatDurationForLog(longValue);
            }
        }

        if (isString) {
            return stringValue;
        }

        if (isBool) {
            if (boolValue == null) return "not_set";
            return String.valueOf(boolValue);
        }
        // Reached for separators, which have no value.
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: type App, label "Mode" and string value "dark" give "App.Mode = dark"; a
        // separator prints "= null".
        return getUniqueLabel() + " = " + getValueAsString();
    }
}
