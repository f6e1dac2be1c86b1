/*
 * Wraps a list of Url objects; getPrimaryLink scans them in order and returns the first with a
 * non-empty address, or null when none has one or the list is empty.
 */
package com.sysato.androidclient.video.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Link {

    protected List<Url> urls = new ArrayList<Url>();

    public List<Url> getUrls() {
        return urls;
    }

    public void setUrls(List<Url> urls) {
        this.urls = urls;
    }

    public Url getPrimaryLink() {
        Url primary = null;
        for (Url url : urls) {
            if (!TextUtils.isEmpty(url.getUrl())) {
                primary = url;
                break;
            }
        }
        return primary;
    }
}
