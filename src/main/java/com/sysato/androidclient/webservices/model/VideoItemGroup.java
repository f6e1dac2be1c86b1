package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;

public class VideoItemGroup extends VideoGroup<VideoItem> {

    @Override
    public @NonNull
    Type getType() {
        // Every instance reports POLLEN_VIDEO; the type does not vary per group.
        return Type.POLLEN_VIDEO;
    }

    /**
     * Creates a copy of this group sharing id, name and items.
     *
     * @return VideoItemGroup copy object.
     */
    public @NonNull
    VideoItemGroup copy() {
        // Only id, name and items are set on the new group; any other state keeps its default.
        VideoItemGroup group = new VideoItemGroup();
        group.setId(this.getId());
        group.setName(this.getName());
        group.setItems(this.getItems());
        return group;
    }
}
