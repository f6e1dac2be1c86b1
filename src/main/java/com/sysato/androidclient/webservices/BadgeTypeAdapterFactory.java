/*
 * Gson factory that gives back Badge's own type adapter for Badge and any subtype. It returns null
 * for every other type, so Gson moves on to its other adapters.
 */
package com.sysato.androidclient.webservices;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.sysato.androidclient.navigation.Badge;

/**
 * Type adapter creator for navigation model objects
 */
public class BadgeTypeAdapterFactory implements TypeAdapterFactory {
	@Override
	public TypeAdapter<Badge> create(Gson gson, TypeToken typeToken) {
		if (Badge.class.isAssignableFrom(typeToken.getRawType())) {
			return Badge.typeAdapter(gson);
		}
		return null;
	}
}
