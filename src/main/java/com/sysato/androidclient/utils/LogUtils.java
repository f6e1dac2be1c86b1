package com.sysato.androidclient.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Contains helper methods that should only be used for logging purposes!
 */
public class LogUtils {
    /**
     * Returns the array to string or "int[]{NULL}" if the int[] is null.   USE ONLY FOR LOGGING.
     *
     * @param ints int[] to convert
     * @return string representation or "int[]{NULL}"
     */
    public static String toString(int[] ints) {
        if (ints == null) {
            return "int[]{NULL}";
        }
        // An empty array gives "[]", which differs from the null marker.
        return Arrays.toString(ints);
    }

    /**
     * Joins the elements of an iterable object into one String.
     *
     * @param delimiter String that separates each element when converted to Strings
     * @param iterable  A collection of objects
     * @return The joined elements, or "null" if the iterable is null.
     */
    public static String join(@NonNull String delimiter, @Nullable Iterable iterable) {
        if (iterable == null) return "null";
        return TextUtils.join(delimiter, iterable);
    }

    /**
     * Extract the information on an Intent.
     *
     * @param intent incoming Intent.
     * @return String containing the contents of the Intent
     */
    @NonNull
    public static String toString(@Nullable Intent intent) {
        StringBuilder sb = new StringBuilder();

        // Appended even when the intent is null, which gives "Intent: null".
        sb.append("Intent: ").append(intent);

        // nothing more to read from a null intent
        if (intent == null) {
            return sb.toString();
        }

        if (intent.getAction() != null) {
            sb.append("| Action: ").append(intent.getAction());
        }

        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {

                // Each extra is written as " | key:value". A null value is printed as "null".
                sb.append(" | ").append(key).append(":").append(intent.getExtras().get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Extract the information on a Bundle.
     *
     * @param bundle incoming Bundle.
     * @return String containing the contents of the Bundle
     */
    @NonNull
    public static String toString(@Nullable Bundle bundle) {
        // An empty bundle gives an empty string. A null bundle gives "bundle == null", so the two
        // cases can be told apart.
        StringBuilder sb = new StringBuilder();

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                sb.append(" | ").append(key).append(":").append(bundle.get(key));
            }
        } else {
            sb.append("bundle == null");

        }
        return sb.toString();
    }

    /**
     * Reports only the size, never the elements, e.g. "ArrayList.size() = 3". A null list gives
     * "NULL_ArrayList".
     */
    public static String toString(ArrayList array) {
        if (array == null) return "NULL_ArrayList";
        return "ArrayList.size() = " + array.size();
    }

}
