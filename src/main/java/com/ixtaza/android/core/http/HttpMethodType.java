/*
 * Package-private enum with POST as its only constant; toString returns the method's string.
 */
package com.ixtaza.android.core.http;

enum HttpMethodType {

    POST("POST");

    private final String value;

    HttpMethodType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
