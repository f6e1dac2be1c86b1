/*
 * Package-private contract for types that can render themselves as a JSONObject.
 */
package com.sysato.location.wcomlocate.core;

import org.json.JSONObject;

interface JsonObjectType {
    JSONObject getJson();
}
