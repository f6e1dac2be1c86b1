package com.sysato.wcomlocate.core;

import org.json.JSONObject;

/**
 * Package-private contract for types that can give their content as a JSONObject.
 */
interface JsonObjectType {

	JSONObject getJson();

}
