package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;

import com.sysato.data.legacy.LiveItem;

/**
 * A group of live items that can be duplicated through copy and reports a null type.
 */
public class LiveItemGroup extends VideoGroup<LiveItem> {
	@NonNull
	public LiveItemGroup copy() {
		// The new group gets the id, name and items that this group's getters return.
		LiveItemGroup group = new LiveItemGroup();
		group.setId(getId());
		group.setName(getName());
		group.setItems(getItems());
		return group;
	}

	@Override
	public Type getType() {
		return null;
	}
}
