package com.sysato.androidclient.video.model;

/**
 * One URL of a VAST ad element, with the id attribute the element gave it (empty when none).
 */
public class Url {

    private String id;

    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
