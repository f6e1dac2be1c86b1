/*
 * Writes and reads nullable Double, Float and Integer values in an Android Parcel by putting an
 * int flag before each value: 1 followed by the value when it is present, or 0 alone for null.
 * Reads must follow the same types and order as the writes, because flags and values are read by
 * position.
 */
package com.sysato.androidclient.utils;

import android.os.Parcel;

import androidx.annotation.NonNull;

public class ParcelUtils {

    private static final int PARCEL_VALUE_NOT_SET = 0;
    private static final int PARCEL_VALUE_SET = 1;

    public static Double readDouble(@NonNull Parcel in) {
        Double value = null;
        // Any nonzero flag counts as set. With a 0 flag no value slot follows, so nothing more is
        // read. For example, writing null and then 5 stores the ints 0, 1, 5, which read back as
        // null and then 5.
        if (in.readInt() != PARCEL_VALUE_NOT_SET) {
            value = in.readDouble();
        }
        return value;
    }

    public static Float readFloat(@NonNull Parcel in) {
        Float value = null;
        if (in.readInt() != PARCEL_VALUE_NOT_SET) {
            value = in.readFloat();
        }
        return value;
    }

    public static Integer readInteger(@NonNull Parcel in) {
        Integer value = null;
        if (in.readInt() != PARCEL_VALUE_NOT_SET) {
            value = in.readInt();
        }
        return value;
    }

    public static void writeNumber(@NonNull Parcel dest, Double value) {
        if (value != null) {
            dest.writeInt(PARCEL_VALUE_SET);
            dest.writeDouble(value);
        } else {
            dest.writeInt(PARCEL_VALUE_NOT_SET);
        }
    }

    public static void writeNumber(@NonNull Parcel dest, Float value) {
        if (value != null) {
            dest.writeInt(PARCEL_VALUE_SET);
            dest.writeFloat(value);
        } else {
            dest.writeInt(PARCEL_VALUE_NOT_SET);
        }
    }

    public static void writeNumber(@NonNull Parcel dest, Integer value) {
        if (value != null) {
            dest.writeInt(PARCEL_VALUE_SET);
            dest.writeInt(value);
        } else {
            dest.writeInt(PARCEL_VALUE_NOT_SET);
        }
    }

}
