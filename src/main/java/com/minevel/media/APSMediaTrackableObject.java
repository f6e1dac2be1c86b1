package com.minevel.media;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Anything the player tracks: it carries tracking URLs by event name, e.g. "start" or
 * "complete", and free metadata.
 */
public abstract class APSMediaTrackableObject {

    public HashMap<String, ArrayList<String>> trackingURLs = new HashMap<>();
    public HashMap<String, Object> metadata = new HashMap<>();

    protected APSMediaTrackableObject() {
    }

    @SuppressWarnings("unchecked")
    protected APSMediaTrackableObject(Parcel in) {
        HashMap<String, ArrayList<String>> urls = (HashMap<String, ArrayList<String>>) in.readSerializable();
        trackingURLs = urls == null ? new HashMap<String, ArrayList<String>>() : urls;
        HashMap<String, Object> meta = (HashMap<String, Object>) in.readSerializable();
        metadata = meta == null ? new HashMap<String, Object>() : meta;
    }

    protected void writeTrackableToParcel(Parcel dest) {
        dest.writeSerializable(trackingURLs);
        dest.writeSerializable(metadata);
    }
}
