package com.sysato.blackberryclient.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the older client, used by the domain classes' toString and parsers.
 */
public final class StringUtil {
	private StringUtil() {
	}

	public static String getSimpleName(Class<?> type) {
		String name = type.getName();
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/** Indents every line of the text by one tab. */
	public static String indent(String text) {
		return "\t" + text.replace("\n", "\n\t");
	}

	public static boolean isEmptyValue(String value) {
		return value == null || value.trim().length() == 0;
	}

	public static String join(String[] strings, String separator) {
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < strings.length; i++) {
			if (i > 0) {
				buf.append(separator);
			}
			buf.append(strings[i]);
		}
		return buf.toString();
	}

	public static String replace(String text, String search, String replacement) {
		return text.replace(search, replacement);
	}

	/** Splits at every occurrence of the separator (no regular expression). */
	public static String[] split(String text, String separator) {
		List<String> parts = new ArrayList<>();
		int start = 0;
		int index;
		while ((index = text.indexOf(separator, start)) >= 0) {
			parts.add(text.substring(start, index));
			start = index + separator.length();
		}
		parts.add(text.substring(start));
		return parts.toArray(new String[0]);
	}
}
