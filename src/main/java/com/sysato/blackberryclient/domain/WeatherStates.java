/*
 * Maps integer weather state codes to fixed German display labels through a static table filled
 * once when the class loads. Callers pass a code to weatherStateToString and get the label, or
 * null when the code has no entry, so callers must handle null for unknown codes.
 */
package com.sysato.blackberryclient.domain;

import java.util.Hashtable;

/**
 * Translates weather state codes (int) into strings which are presentable for the user.
 */
public class WeatherStates {

    /** Table with all states. */
    private static final Hashtable<Integer, String> states = new Hashtable<Integer, String>();

    static {
        // Single digits 0 to 9 carry a general label, and two-digit codes carry a finer label that
        // shares the first digit. For example, 6 gives "Regen" and 63 gives "mäßiger Regen". 999
        // has its own entry.
        states.put(0, "sonnig");
        states.put(1, "leicht bewölkt");
        states.put(2, "wolkig");
        states.put(3, "bedeckt");
        states.put(10, "leicht bewölkt");
        states.put(20, "wolkig");
        states.put(30, "bedeckt");
        states.put(4, "Nebel");
        states.put(40, "Nebel");
        states.put(45, "Nebel");
        states.put(48, "Nebel mit Reifbildung");
        states.put(49, "Nebel mit Reifbildung");
        states.put(5, "Sprühregen");
        states.put(50, "Sprühregen");
        states.put(51, "leichter Sprühregen");
        states.put(53, "Sprühregen");
        states.put(55, "starker Sprühregen");
        states.put(56, "leichter Sprühregen, gefrierend");
        states.put(57, "starker Sprühregen, gefrierend");
        states.put(6, "Regen");
        states.put(60, "leichter Regen");
        states.put(61, "leichter Regen");
        states.put(63, "mäßiger Regen");
        states.put(65, "starker Regen");
        states.put(66, "leichter Regen, gefrierend");
        states.put(67, "mäßiger od. starker Regen, gefrierend");
        states.put(68, "leichter Schnee-Regen");
        states.put(69, "starker Schnee-Regen");
        states.put(7, "Schnee");
        states.put(70, "leichter Schneefall");
        states.put(71, "leichter Schneefall");
        states.put(73, "mäßiger Schneefall");
        states.put(75, "starker Schneefall");
        states.put(8, "Schauer");
        states.put(80, "leichter Regen - Schauer");
        states.put(81, "Regen - Schauer");
        states.put(82, "starker Regen - Schauer");
        states.put(83, "leichter Schnee / Regen - Schauer");
        states.put(84, "starker Schnee / Regen - Schauer");
        states.put(85, "leichter Schnee - Schauer");
        states.put(86, "mäßiger od. starker Schnee - Schauer");
        states.put(9, "Gewitter");
        states.put(90, "Gewitter");
        states.put(95, "leichtes Gewitter");
        states.put(96, "starkes Gewitter");
        states.put(999, "k.A.");
    }

    /** @return a human readable translation with the given state value. */
    public static String weatherStateToString(final int state) {
        // The int is boxed so it can be used as the Hashtable key. Any code not put above, such as
        // 11 or -1, returns null rather than a default label.
        Integer key = state;
        return states.containsKey(key) ? states.get(key): null;
    }
}
