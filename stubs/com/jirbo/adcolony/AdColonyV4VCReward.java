// Stand-in for the AdColony 2.x SDK (com.jirbo.adcolony, not served): called members only; no zone is ever
// active and no ad is ever shown (show attempts finish without starting).
package com.jirbo.adcolony;

/** A reward of a watched V4VC video; the stand-in plays none, so nothing creates one. */
public class AdColonyV4VCReward {
    private final boolean success;
    private final String name;
    private final int amount;

    AdColonyV4VCReward(boolean success, String name, int amount) {
        this.success = success;
        this.name = name;
        this.amount = amount;
    }

    public boolean success() {
        return success;
    }

    public String name() {
        return name;
    }

    public int amount() {
        return amount;
    }

    @Override
    public String toString() {
        return name + ":" + amount;
    }
}
