/*
 * Lets Gson use the Badge adapter for Badge and every subtype of it; for any other type it returns
 * null, which tells Gson to try its next factory.
 */
package com.sysato.data.api.corelegacy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.sysato.data.api.corelegacy.badge.Badge;

public class BadgeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter<Badge> create(final Gson gson,
                                     final TypeToken type) {
        return Badge.class.isAssignableFrom(type.getRawType())
                ? Badge.typeAdapter(gson)
                : null;
    }
}
