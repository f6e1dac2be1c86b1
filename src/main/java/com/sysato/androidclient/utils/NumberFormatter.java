/*
 * Formats nullable floats as text with up to three, two, one or zero fraction digits. Null gives
 * "-", and a minus sign is dropped when the result shows only zero.
 */
package com.sysato.androidclient.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static String getFormattedValue(final Float value) {
        if (value == null) {
            return "-";
        }
        // "#0.###" keeps at least one integer digit and at most three fraction digits, dropping
        // trailing zeros. With a dot separator, 2.5f gives "2.5" and -0.0004f gives "-0", which
        // the helper turns into "0".
        final DecimalFormat df = new DecimalFormat("#0.###");
        return removeMinusSignIfFollowedBy0Character(df.format(value));
    }

    public static String getFormattedValue(final Float value, boolean withoutDecimals) {
        if (value == null) {
            return "-";
        }
        // "#0" rounds to whole numbers, so -0.4f formats as "-0" and then becomes "0".
        final DecimalFormat df = withoutDecimals ? new DecimalFormat("#0") : new DecimalFormat("#0.#");
        return removeMinusSignIfFollowedBy0Character(df.format(value));
    }

    public static String getFormattedValueWithTwoDecimal(final Float value) {
        if (value == null) {
            return "-";
        }
        final DecimalFormat df = new DecimalFormat("#0.##");
        return removeMinusSignIfFollowedBy0Character(df.format(value));
    }

    private static String removeMinusSignIfFollowedBy0Character(String value) {
        // The lookahead matches only a leading minus followed by a zero value, so "-0" becomes "0"
        // while "-0.5" keeps its sign.
        return value.replaceAll("^-(?=0(.0*)?$)", "");
    }
}
