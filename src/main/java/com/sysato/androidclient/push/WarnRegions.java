/*
 * A hash set of WarnRegion objects that can be turned into a list of their keys, printed, or
 * checked against a WarnRegionConditions, where a match on any single key counts.
 */
package com.sysato.androidclient.push;

import java.util.ArrayList;
import java.util.HashSet;

public class WarnRegions extends HashSet<WarnRegion> {

    /**
     * Order follows the set's iteration order, and duplicate keys from different regions are kept.
     */
    public ArrayList<String> toStringList() {
        ArrayList<String> stringList = new ArrayList<>();
        for (WarnRegion warnRegion : this) {
            stringList.add(warnRegion.getKey());
        }
        return stringList;
    }

    public boolean contains(WarnRegionConditions warnRegionConditions) {
        String[] keys = warnRegionConditions.getKeys();
        for (String key : keys) {
            // The key list is rebuilt for every condition key checked. The method returns on the
            // first key found, and returns false when the conditions hold no keys.
            if (this.toStringList().contains(key))
                return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Every key, including the last, is followed by " | ", so an empty set prints as an empty
        // string.
        for (String warnTagEntry : toStringList()) {
            //noinspection StringConcatenationMissingWhitespace
            result.append(warnTagEntry).append(" | ");
        }
        return result.toString();
    }
}
