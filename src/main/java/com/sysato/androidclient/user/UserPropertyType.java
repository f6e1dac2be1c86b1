/*
 * Categories of user property; each constant name becomes the prefix of a property's unique label.
 */
package com.sysato.androidclient.user;

public enum UserPropertyType {
    WcomLocate,
    Android,
    App,
    UserLocation,
    Push,
    Widget,
    Voucher,
    Shop
}
