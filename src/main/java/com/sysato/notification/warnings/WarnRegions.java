/*
 * Holds WarnRegion objects and derives their keys for the array, text and key-match views; key
 * order follows set iteration, not insertion.
 */
package com.sysato.notification.warnings;

import java.util.ArrayList;
import java.util.HashSet;

public class WarnRegions extends HashSet<WarnRegion> {

    public ArrayList<String> toStringList() {
        ArrayList<String> list = new ArrayList<>();
        for (WarnRegion warnRegion : this) {
            list.add(warnRegion.getKey());
        }
        return list;
    }

    public String[] toArrayOfString() {
        ArrayList<String> list = toStringList();
        return list.toArray(new String[this.size()]);
    }

    /**
     * An overload, not an override: true once any key matches, false when there are no keys.
     */
    public boolean contains(WarnRegionConditions warnRegionConditions) {
        for (String key : warnRegionConditions.getKeys()) {
            if (toStringList().contains(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (String s : toStringList()) {
            builder.append(s);
            // The separator also follows the last key, so keys a and b print as "a | b | ".
            builder.append(" | ");
        }
        return builder.toString();
    }
}
