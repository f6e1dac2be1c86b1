package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A named group of media items as the video and live tips endpoints return it (written from the
 * callers: the group subclasses and the pollen and tips views). The fields carry no key
 * annotation, so Gson reads them under their own names.
 */
public abstract class VideoGroup<T> {

    /**
     * What a group holds; each subclass reports one.
     */
    public enum Type {
        POLLEN_VIDEO,
        POLLEN_TEASER
    }

    private String id;
    private String name;
    private List<T> items;

    @Nullable
    public abstract Type getType();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
