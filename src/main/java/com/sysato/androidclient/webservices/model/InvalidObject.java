/*
 * Maps only the "now" key of a response into a Current.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class InvalidObject {

    @SerializedName("now")
    Current current;
}
