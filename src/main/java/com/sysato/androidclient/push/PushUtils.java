/*
 * Declares an empty public class with no fields or methods.
 */
package com.sysato.androidclient.push;

public class PushUtils {
}
