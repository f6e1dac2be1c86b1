/*
 * Builds single-line log text from arrays, iterables, intents, bundles and lists. Each method
 * returns a marker string instead of failing when its argument is null.
 */
package com.sysato.shared.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * convenience string creation
 */
public class LogUtils {

	public static String toString(int[] array) {
		if (null == array) {
			return "int[]{NULL}";
		}
		return Arrays.toString(array);
	}

	public static String join(@NonNull String delimeter, @Nullable Iterable chars) {
		if (null == chars) {
			return "null";
		}
		return TextUtils.join(delimeter, chars);
	}

	@NonNull
	public static String toString(@Nullable Intent intent) {
		StringBuilder stringBuilder = new StringBuilder("Intent: ");
		// Appends the intent's own toString first; a null intent therefore reads "Intent: null".
		stringBuilder.append(intent);
		if (null == intent) {
			return stringBuilder.toString();
		}
		if (null != intent.getAction()) {
			stringBuilder.append("| Action: ").append(intent.getAction());
		}
		if (null != intent.getExtras()) {
			for (String key : intent.getExtras().keySet()) {
				// Writes each extra as " | key:value", calling getExtras again for each key.
				stringBuilder.append(" | ").append(key).append(":").append(intent.getExtras().get(key));
			}
		}
		return stringBuilder.toString();
	}

	@NonNull
	public static String toString(@Nullable Bundle bundle) {
		StringBuilder stringBuilder = new StringBuilder();
		if (null != bundle) {
			for (String key : bundle.keySet()) {
				stringBuilder.append(" | ").append(key).append(":").append(bundle.get(key));
			}
		} else {
			stringBuilder.append("bundle == null");
		}
		return stringBuilder.toString();
	}
	
	public static String toString(ArrayList arrayList) {
		if (null == arrayList) {
			return "NULL_ArrayList";
		}
		StringBuilder stringBuilder = new StringBuilder();
		for (Object objectInArrayList : arrayList) {
			// Every element, including the last, is followed by " | ".
			stringBuilder.append(objectInArrayList).append(" | ");
		}
		return stringBuilder.toString();
	}
}
