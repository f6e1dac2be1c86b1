/*
 * Abstract ad slot, configured from JSON, that holds a bounded list of bids. requestBid checks
 * four things in turn before handing off to the subclass's requestTask: the enabled flag, the
 * lock, connectivity and free stack space. The lock is set before the request and cleared on every
 * early exit or failure; after a successful hand-off it stays set until the subclass clears it, as
 * AmazonSlot's callbacks do. addBid appends only while the list is below stackSize. retrieveBid
 * takes bids from the head and discards expired ones on the way, and cleanBids drops only the
 * expired ones.
 */
package com.galrerel.headerbidding;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

abstract class AdSlot {
    private final String TAG = AdSlot.class.getCanonicalName();

    private String name;
    private String id;
    /**
     * Upper bound on held bids; requestBid and addBid both compare getBidCount against it.
     */
    private int stackSize;
    private SlotType type;
    /**
     * Time to live in seconds as passed in; getTtlInMs converts it for bids.
     */
    private long ttl;
    private List<Bid> bids;
    private boolean enabled;
    private HashSet<PriceBucket> buckets;

    /**
     * True while a bid request is in flight; a second requestBid is refused until it is cleared.
     */
    private boolean isLocked;

    AdSlot(long timeToLive, JSONObject jsonObject) {
        this.bids = new ArrayList<>();
        this.isLocked = false;

        // A null config leaves the slot disabled with the other fields at their defaults, so
        // requestBid stops at the enabled check.
        if (jsonObject == null) {
            this.enabled = false;
            return;
        }

        this.enabled = Parser.isEnabled(jsonObject);
        this.name = Parser.parseName(jsonObject);
        // fromString returns null for text matching no constant, so type can be null here.
        this.type = SlotType.fromString(Parser.parseType(jsonObject));
        this.id = Parser.parseId(jsonObject);
        this.stackSize = Parser.parseStackSize(jsonObject);
        this.ttl = timeToLive;
        this.buckets = Parser.parseBuckets(jsonObject);
    }

    void requestBid(Context context) {
        if (!isEnabled()) {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Slot " + name + " (" + id + ") is disabled. " +
                                                "Skipping request.");
            return;
        }
        if (isLocked()) {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Slot " + name + " is currently requesting " +
                                              "a bid. Retry later.");
            return;
        }
        // The lock is taken before any further checks; each return path below that does not hand
        // off to requestTask clears it again.
        isLocked = true;
        // Expired bids are dropped first so they don't count toward the stack-size check below.
        this.cleanBids();

        if (!Connectivity.isConnected(context)) {
            Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, "Device not connected. Canceling request.");
            isLocked = false;
            return;
        }

        // With stackSize 2, one live bid gives 1 < 2 and a request is made; two live bids skip it.
        if (getBidCount() < stackSize) {
            try {
                // On a normal return the lock stays set until the subclass's asynchronous response
                // clears it.
                requestTask();
            } catch (Exception e) {
                isLocked = false;
                Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, "Error requesting bid. " + e);
            }
        } else {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, name + " bid stack full. " +
                                                  "Skipping request.");
            isLocked = false;
        }
    }

    abstract void requestTask();

    /**
     * A null bid is logged and ignored; a bid that arrives once the list already holds stackSize
     * bids is dropped.
     */
    void addBid(Bid bid) {
        if (bid == null) {
            Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, "Passed Bid is null.");
            return;
        }
        if (getBidCount() < stackSize) {
            bids.add(bid);
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Bid for slot " + bid.getSlotId() + " added to " +
                                                  "list.");
        } else {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Slot " + bid.getSlotId() + " is full. Bid not added.");
        }
    }

    /**
     * Removes through the iterator so the list can shrink during the loop without a
     * ConcurrentModificationException.
     */
    synchronized void cleanBids() {
        ListIterator<Bid> iterator = bids.listIterator();

        while (iterator.hasNext()) {
            Bid bid = iterator.next();
            if (bid.isExpired()) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Removing expired Bid from " + name + " " +
                                                  "AdSlot " + id);
                iterator.remove();
            }
        }
    }

    /**
     * Every bid visited is removed, expired or not; the loop stops at the first unexpired one and
     * returns it. With [expired, A, B] it removes the expired bid and A, returns A and leaves [B].
     * An empty or all-expired list yields null.
     */
    synchronized Bid retrieveBid() {
        Bid bid = null;
        ListIterator<Bid> iterator = bids.listIterator();

        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "number of bids: " + getBidCount());
        while (iterator.hasNext() && bid == null) {
            Bid temp = iterator.next();
            if (temp.isExpired()) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Removing expired Bid from " + name + " " +
                                                  "AdSlot " + id);
            } else {
                bid = temp;
            }
            iterator.remove();
        }

        if (bid == null) {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "No valid bid found for " + name + "(" + id + ").");
        }

        return bid;
    }

    int getBidCount() {
        return bids.size();
    }

    /**
     * A slot needs both a non-empty name and a non-empty id; subclasses may add conditions.
     */
    boolean isValid() {
        return hasName() && hasId();
    }

    boolean hasId() {
        return Validator.notEmpty(id);
    }

    boolean hasName() {
        return Validator.notEmpty(name);
    }

    boolean isEnabled() {
        return enabled;
    }

    boolean isLocked() {
        return isLocked;
    }

    String getName() {
        return name;
    }

    String getId() {
        return id;
    }

    int getStackSize() {
        return stackSize;
    }

    String getType() {
        return type.getText();
    }

    SlotType getSlotType() {
        return type;
    }

    long getTtlInSeconds() {
        return ttl;
    }

    HashSet<PriceBucket> getBuckets() {
        return buckets;
    }

    /**
     * Seconds to milliseconds: a ttl of 30 gives 30000.
     */
    long getTtlInMs() {
        return ttl * DateUtils.SECOND_IN_MILLIS;
    }

    /**
     * Subclass callbacks call this to release the lock taken in requestBid.
     */
    void setIsLocked(boolean locked) {
        isLocked = locked;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setName(String name) {
        this.name = name;
    }

    void setId(String id) {
        this.id = id;
    }

    void setSlotType(SlotType slotType) {
        this.type = slotType;
    }

    void setStacksize(int stacksize) {
        this.stackSize = stacksize;
    }

    public enum SlotType {
        BANNER("banner"), OVERLAY("overlay"), INSTREAM("instream");
        private String text;

        SlotType(String text) {
            this.text = text;
        }

        public String getText() {
            return this.text;
        }

        /**
         * AmazonSlot uses this to treat the slot as an interstitial.
         */
        public boolean isOverlay() {
            return this == OVERLAY;
        }

        /**
         * The match ignores case, so "Banner" gives BANNER; null or unknown text matches nothing
         * and returns null.
         */
        public static SlotType fromString(String text) {
            for (SlotType b : SlotType.values()) {
                if (b.text.equalsIgnoreCase(text)) {
                    return b;
                }
            }
            return null;
        }
    }
}
