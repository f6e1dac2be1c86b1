package com.sysato.androidclient.video.model;

/**
 * Subtype of Link for the URLs of one media file of an ad, with its MIME type and bitrate.
 */
public class MediaFile extends Link {

    private int bitrate;
    private String type;

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
